/*
 * Orders ReportPicketData records by one text field selected by key: 0 is wayName, 1 is pchName, 2
 * is putName and 3 is picketName. The values are compared with Checks.compareValues, and any other
 * key throws a NullPointerException on the first comparison.
 */
package app.report;

import java.util.Comparator;

import app.dialog.Checks;
import app.report.data.ReportPicketData;

public final class PicketComparator<T> implements Comparator<T> {



    public PicketComparator(int key) { this.key = key; }

    public final int key;

    @Override
    public final int compare(T a, T b) {
        switch (key) {
            case 0 : return Checks.compareValues(((ReportPicketData)a).wayName, ((ReportPicketData)b).wayName);
            case 1 : return Checks.compareValues(((ReportPicketData)a).pchName, ((ReportPicketData)b).pchName);
            case 2 : return Checks.compareValues(((ReportPicketData)a).putName, ((ReportPicketData)b).putName);
            case 3 : return Checks.compareValues(((ReportPicketData)a).picketName, ((ReportPicketData)b).picketName);
            default: throw null;
        }


    }
}
