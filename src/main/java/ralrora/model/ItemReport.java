/*
 * Immutable value holder of a report id, a measurement count and a long date, with equality over
 * all three fields.
 */
package ralrora.model;

public final class ItemReport {
    public final long reportId;
    public final int measurementCount;
    public final long date;

    public ItemReport(long reportId, int measurementCount, long date) {
        this.reportId = reportId;
        this.measurementCount = measurementCount;
        this.date = date;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ItemReport) || this.reportId != ((ItemReport)other).reportId || this.measurementCount != ((ItemReport)other).measurementCount || this.date != ((ItemReport)other).date) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long id = this.reportId;
        long idHigh = id >>> 32;
        // Each long is folded to an int by xoring its high 32 bits into the low ones, as
        // Long.hashCode does; id 5, count 2 and date 0 give (5*31+2)*31+0 = 4867.
        return ((((int)(id ^ idHigh) * 31) + this.measurementCount) * 31) + (int)(this.date ^ this.date >>> 32);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ItemReport(reportId=");
        stringBuilder.append(this.reportId);
        stringBuilder.append(", measurementCount=");
        stringBuilder.append(this.measurementCount);
        stringBuilder.append(", date=");
        stringBuilder.append(this.date);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
