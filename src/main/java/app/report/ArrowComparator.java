/*
 * Orders CaldeRioData records by the single text field picked by key, delegating each comparison
 * to Checks.compareValues; ReportWriter runs four instances in turn to order the arrow report.
 */
package app.report;

import java.util.Comparator;

import app.dialog.Checks;
import app.report.data.CaldeRioData;

/**
 * Compares CaldeRioData by one field chosen by key: 0 wayName, 1 pchName, 2 stationName, 3
 * arrowName.
 */
public final class ArrowComparator<T> implements Comparator<T> {


    public ArrowComparator(int key) { this.key = key; }

    public final int key;

    @Override
    public final int compare(T a, T b) {
        switch (key) {
            case 0 : return Checks.compareValues(((CaldeRioData)a).wayName, ((CaldeRioData)b).wayName);
            case 1 : return Checks.compareValues(((CaldeRioData)a).pchName, ((CaldeRioData)b).pchName);
            case 2 : return Checks.compareValues(((CaldeRioData)a).stationName, ((CaldeRioData)b).stationName);
            case 3 : return Checks.compareValues(((CaldeRioData)a).arrowName, ((CaldeRioData)b).arrowName);
            // Any key other than 0 to 3 throws a NullPointerException from throw null on the first
            // comparison, so an empty or single-element list sorts without error.
            default: throw null;
        }


    }
}
