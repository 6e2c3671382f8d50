/*
 * Carries one picket report's data and gives it value semantics. The constructor rejects a null in
 * any of its eight arguments, checked in parameter order, before assigning any field. equals,
 * hashCode and toString each use all eight fields in that same order.
 */
package app.report.data;

import app.track.model.PicketMeasure;

import app.util.text.TextBuilder;

import j.q.b.Intrinsics;

import java.util.List;

/**
 * Immutable value holder for one picket report. It has the same shape as CaldeRioData but uses
 * putName and picketName in place of stationName and arrowName, and it has no arrowType.
 */
public final class ReportPicketData {

    /**
     * For the first null argument, Intrinsics.a receives the parameter name, and throw null raises
     * NullPointerException if that call returns. Arguments after it are then never checked.
     */
    public ReportPicketData(String userName, String wayName, String pchName, String putName, String picketName, String dateStart, String dateEnd, List<PicketMeasure> measureList) {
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
        if (putName == null) {
            Intrinsics.a("putName");
            throw null;
        }
        if (picketName == null) {
            Intrinsics.a("picketName");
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
        this.putName = putName;
        this.picketName = picketName;
        this.dateStart = dateStart;
        this.dateEnd = dateEnd;
        this.measureList = measureList;
    }

    /**
     * Returns true for the same instance. Otherwise other must be a ReportPicketData whose eight
     * fields all match through Intrinsics.areEqual. A CaldeRioData with the same strings never
     * equals one, because the instanceof test fails.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ReportPicketData) {
                ReportPicketData reportPicketData = (ReportPicketData) other;
                // Comparison stops at the first mismatching field, checked from userName to
                // measureList.
                if (Intrinsics.areEqual(this.userName, reportPicketData.userName) && Intrinsics.areEqual(this.wayName, reportPicketData.wayName) && Intrinsics.areEqual(this.pchName, reportPicketData.pchName) && Intrinsics.areEqual(this.putName, reportPicketData.putName) && Intrinsics.areEqual(this.picketName, reportPicketData.picketName) && Intrinsics.areEqual(this.dateStart, reportPicketData.dateStart) && Intrinsics.areEqual(this.dateEnd, reportPicketData.dateEnd) && Intrinsics.areEqual(this.measureList, reportPicketData.measureList)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Same 31-multiplier fold as CaldeRioData, over eight fields. Example: if every string
        // hashes to 0 and the list is empty (hash 1), the result is 0 * 31 + 1 = 1.
        String str = this.userName;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.wayName;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.pchName;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.putName;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.picketName;
        int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.dateStart;
        int hashCode6 = (hashCode5 + (str6 != null ? str6.hashCode() : 0)) * 31;
        String str7 = this.dateEnd;
        // With no arrowType to fold in, dateEnd's term gets a single factor of 31 before the list
        // hash is added. CaldeRioData applies two factors, one on each side of arrowType.
        int hashCode7 = (hashCode6 + (str7 != null ? str7.hashCode() : 0)) * 31;
        List<PicketMeasure> list = this.measureList;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode7 + i;
    }

    public String toString() {
        // Example output for an empty list: ReportPicketData(userName=a, wayName=b, pchName=c,
        // putName=d, picketName=e, dateStart=f, dateEnd=g, measureList=[]).
        StringBuilder newBuilder = TextBuilder.newBuilder("ReportPicketData(userName=");
        newBuilder.append(this.userName);
        newBuilder.append(", wayName=");
        newBuilder.append(this.wayName);
        newBuilder.append(", pchName=");
        newBuilder.append(this.pchName);
        newBuilder.append(", putName=");
        newBuilder.append(this.putName);
        newBuilder.append(", picketName=");
        newBuilder.append(this.picketName);
        newBuilder.append(", dateStart=");
        newBuilder.append(this.dateStart);
        newBuilder.append(", dateEnd=");
        newBuilder.append(this.dateEnd);
        newBuilder.append(", measureList=");
        newBuilder.append(this.measureList);
        newBuilder.append(")");
        return newBuilder.toString();
    }

    /**
     * All eight fields are public and final. Each is assigned once in the constructor and is
     * non-null once construction returns.
     */
    public final String userName;
    public final String wayName;
    public final String pchName;
    public final String putName;
    public final String picketName;
    public final String dateStart;
    public final String dateEnd;
    public final List<PicketMeasure> measureList;
}
