/*
 * Immutable summary of one report: its id, a measure count, and start and end dates kept as
 * strings. Both date strings are required to be non-null. equals compares all four fields, and
 * hashCode folds them in the same order.
 */
package app.lormeno.domain.model;

import app.util.text.TextBuilder;
import j.q.b.Intrinsics;

public final class ItemReportList {

    public final long reportId;

    public final int measureCount;

    public final String dateStart;

    public final String dateEnd;

    /**
     * Null dates are rejected, each in its own branch, before any field is assigned.
     */
    public ItemReportList(long reportId, int measureCount, String dateStart, String dateEnd) {
        if (dateStart == null) {
            Intrinsics.a("dateStart");
            throw null;
        }
        if (dateEnd == null) {
            Intrinsics.a("dateEnd");
            throw null;
        }
        this.reportId = reportId;
        this.measureCount = measureCount;
        this.dateStart = dateStart;
        this.dateEnd = dateEnd;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ItemReportList) {
                ItemReportList itemReportList = (ItemReportList)other;
                if (reportId == itemReportList.reportId) {
                    if (measureCount == itemReportList.measureCount) {
                        if (Intrinsics.a((Object)dateStart, (Object)itemReportList.dateStart)) {
                            if (Intrinsics.a((Object)dateEnd, (Object)itemReportList.dateEnd)) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        long id = this.reportId;
        // The long id is folded to an int by XOR of its high and low halves, as Long.hashCode
        // does; e.g. id 1 and measureCount 2 give (1*31+2)*31 = 1023 before the dates are added.
        int hash = ((int)(id ^ id >>> 32) * 31 + this.measureCount) * 31;
        String start = this.dateStart;
        // Each date hash is added to the running total; the total is then multiplied by 31, except
        // after the last date, which is only added.
        int hashWithStart = (hash + (start != null ? start.hashCode() : 0)) * 31;
        String end = this.dateEnd;
        return hashWithStart + (end != null ? end.hashCode() : 0);
    }

    @Override
    public String toString() {
        return TextBuilder.appendTwo(TextBuilder.newBuilder("ItemReportList(reportId=").append(this.reportId).append(", measureCount=").append(this.measureCount)
                .append(", dateStart=").append(this.dateStart).append(", dateEnd="), this.dateEnd, ")");
    }
}
