/*
 * Value holder for one pred and three counts; GetListCoroutine fills it with the sizes of the
 * station, arrow and measure lists for that pred. Equality and hash cover all four fields.
 */
package ralrora.model;

import app.choise.model.PredPojo;
import j.q.b.Intrinsics;

public final class ItemPch {
    public final PredPojo pch;
    /**
     * The three counts are mutable, so editing any of them changes the results of equals and
     * hashCode.
     */
    public int arrowCount;
    public int reportCount;
    public int stationCount;

    public ItemPch(PredPojo pch, int stationCount, int arrowCount, int reportCount) {
        if (pch == null) {
            Intrinsics.a("pch");
            throw null;
        }
        this.pch = pch;
        this.stationCount = stationCount;
        this.arrowCount = arrowCount;
        this.reportCount = reportCount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ItemPch) || !Intrinsics.areEqual(this.pch, ((ItemPch)other).pch) || this.stationCount != ((ItemPch)other).stationCount || this.arrowCount != ((ItemPch)other).arrowCount || this.reportCount != ((ItemPch)other).reportCount) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        PredPojo pch = this.pch;
        // Fold with multiplier 31 in field order pred, stations, arrows, reports: a pred hash of 1
        // with counts 2, 3, 4 gives ((1*31+2)*31+3)*31+4 = 31810.
        return ((((pch != null ? pch.hashCode() : 0) * 31 + this.stationCount) * 31 + this.arrowCount) * 31) + this.reportCount;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ItemPch(pch=");
        stringBuilder.append(this.pch);
        stringBuilder.append(", stationCount=");
        stringBuilder.append(this.stationCount);
        stringBuilder.append(", arrowCount=");
        stringBuilder.append(this.arrowCount);
        stringBuilder.append(", reportCount=");
        stringBuilder.append(this.reportCount);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
