/*
 * Holds the nine values of one report: seven non-null strings, an int arrowType and a list of
 * ArrowMeasurement. The constructor checks each reference argument for null before assigning any
 * field. equals, hashCode and toString all walk the same nine fields in constructor order, so two
 * instances built from equal arguments compare equal and hash alike. The fields are public and
 * final, and the list reference is stored as passed.
 */
package app.report.data;

import app.track.model.ArrowMeasurement;
import app.util.text.TextBuilder;

import j.q.b.Intrinsics;

import java.util.List;

public final class CaldeRioData {

    /**
     * Checks run in parameter order, so when several arguments are null only the first is
     * reported. For a null argument, Intrinsics.a receives the parameter name and, should it
     * return, throw null raises NullPointerException. arrowType is an int and accepts any value,
     * including 0 and negatives.
     */
    public CaldeRioData(String userName, String wayName, String pchName, String stationName, String arrowName, String dateStart, String dateEnd, int arrowType, List<ArrowMeasurement> measureList) {
        if (userName == null) {
            Intrinsics.a("userName");
            throw null;
        }
        if (wayName == null) {
            Intrinsics.a("wayName");
            throw null;
        }
        if (pchName == null) {
            Intrinsics.a("pchName");
            throw null;
        }
        if (stationName == null) {
            Intrinsics.a("stationName");
            throw null;
        }
        if (arrowName == null) {
            Intrinsics.a("arrowName");
            throw null;
        }
        if (dateStart == null) {
            Intrinsics.a("dateStart");
            throw null;
        }
        if (dateEnd == null) {
            Intrinsics.a("dateEnd");
            throw null;
        }
        if (measureList == null) {
            Intrinsics.a("measureList");
            throw null;
        }
        this.userName = userName;
        this.wayName = wayName;
        this.pchName = pchName;
        this.stationName = stationName;
        this.arrowName = arrowName;
        this.dateStart = dateStart;
        this.dateEnd = dateEnd;
        this.arrowType = arrowType;
        this.measureList = measureList;
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once. Any other object must be a CaldeRioData with every
        // field equal.
        if (this != other) {
            if (other instanceof CaldeRioData) {
                CaldeRioData caldeRioData = (CaldeRioData) other;
                // arrowType is compared with ==, and the eight references go through
                // Intrinsics.areEqual. A field added to the class must be added here and in
                // hashCode together, or equal objects could hash differently.
                if (Intrinsics.areEqual(this.userName, caldeRioData.userName) && Intrinsics.areEqual(this.wayName, caldeRioData.wayName) && Intrinsics.areEqual(this.pchName, caldeRioData.pchName) && Intrinsics.areEqual(this.stationName, caldeRioData.stationName) && Intrinsics.areEqual(this.arrowName, caldeRioData.arrowName) && Intrinsics.areEqual(this.dateStart, caldeRioData.dateStart) && Intrinsics.areEqual(this.dateEnd, caldeRioData.dateEnd) && this.arrowType == caldeRioData.arrowType && Intrinsics.areEqual(this.measureList, caldeRioData.measureList)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Adds each field's hash to the running total and multiplies by 31 before the next field,
        // in constructor order. int overflow wraps silently.
        String str = this.userName;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.wayName;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.pchName;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.stationName;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.arrowName;
        int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.dateStart;
        int hashCode6 = (hashCode5 + (str6 != null ? str6.hashCode() : 0)) * 31;
        String str7 = this.dateEnd;
        // Example: seven strings hashing to 0, arrowType 2 and an empty list (hash 1) give ((0 *
        // 31 + 2) * 31) + 1 = 63.
        int hashCode7 = (((hashCode6 + (str7 != null ? str7.hashCode() : 0)) * 31) + this.arrowType) * 31;
        List<ArrowMeasurement> list = this.measureList;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode7 + i;
    }

    /**
     * Prints the fields in constructor order, e.g. "CaldeRioData(userName=..., arrowType=2,
     * measureList=[...])". The list is printed with its own toString.
     */
    public String toString() {
        StringBuilder newBuilder = TextBuilder.newBuilder("CaldeRioData(userName=");
        newBuilder.append(this.userName);
        newBuilder.append(", wayName=");
        newBuilder.append(this.wayName);
        newBuilder.append(", pchName=");
        newBuilder.append(this.pchName);
        newBuilder.append(", stationName=");
        newBuilder.append(this.stationName);
        newBuilder.append(", arrowName=");
        newBuilder.append(this.arrowName);
        newBuilder.append(", dateStart=");
        newBuilder.append(this.dateStart);
        newBuilder.append(", dateEnd=");
        newBuilder.append(this.dateEnd);
        newBuilder.append(", arrowType=");
        newBuilder.append(this.arrowType);
        newBuilder.append(", measureList=");
        newBuilder.append(this.measureList);
        newBuilder.append(")");
        return newBuilder.toString();
    }

    /**
     * The fields are declared after the methods. userName comes first in the constructor and the
     * methods but is declared last.
     */
    public final String wayName;
    public final String pchName;
    public final String stationName;
    public final String arrowName;
    public final String dateStart;
    public final String dateEnd;
    public final int arrowType;
    public final List<ArrowMeasurement> measureList;

    public final String userName;
}
