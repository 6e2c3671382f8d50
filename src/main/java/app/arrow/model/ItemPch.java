/*
 * Row model for the PCH list: a required PredPojo plus optional station and arrow counts. It
 * compares, hashes and prints itself as a value of all three fields. The two constructors differ
 * only in the second one's default mask.
 */
package app.arrow.model;

import app.choise.model.PredPojo;
import app.util.text.TextBuilder;
import j.q.b.Intrinsics;

public final class ItemPch {

    public final PredPojo pch;

    /**
     * A null count means no count is set. Both counts are mutable and take part in equals and
     * hashCode, so changing one changes the item's hash.
     */
    public Integer stationCount;

    public Integer arrowCount;

    public ItemPch(PredPojo pch, Integer stationCount, Integer arrowCount) {
        if (pch == null) {
            Intrinsics.throwParameterIsNullException("pch");
            throw null;
        }
        this.pch = pch;
        this.stationCount = stationCount;
        this.arrowCount = arrowCount;
    }

    public ItemPch(PredPojo pch, Integer stationCount /*= null*/,
                   Integer arrowCount /*= null*/, int i) {
        // Bits 2 and 4 of i reset stationCount and arrowCount to null. For example, i = 6 clears
        // both counts and i = 4 clears only arrowCount.
        if ((i & 2) != 0) { stationCount = null; }
        if ((i & 4) != 0) { arrowCount = null; }
        if (pch == null) {
            Intrinsics.throwParameterIsNullException("pch");
            throw null;
        }
        this.pch = pch;
        this.stationCount = stationCount;
        this.arrowCount = arrowCount;
    }

    @Override
    public String toString() {
        return TextBuilder.newBuilder("ItemPch(pch=")
                .append(this.pch)
                .append(", stationCount=")
                .append(this.stationCount)
                .append(", arrowCount=")
                .append(this.arrowCount)
                .append(")")
                .toString();
    }

    @Override
    public int hashCode() {
        PredPojo predPojo = this.pch;
        int i = 0;
        // Each field is folded in as hash = hash * 31 + field hash, and a null count adds 0. For
        // example, a pch hash of 2 with stationCount 5 and arrowCount null gives (2*31+5)*31+0 =
        // 2077.
        int hashCode = (predPojo != null ? predPojo.hashCode() : 0) * 31;
        Integer num = this.stationCount;
        int hashCode2 = (hashCode + (num != null ? num.hashCode() : 0)) * 31;
        Integer num2 = this.arrowCount;
        if (num2 != null) {
            i = num2.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ItemPch) {
                ItemPch itemPch = (ItemPch) obj;
                if (Intrinsics.areEqual(this.pch, itemPch.pch) && Intrinsics.areEqual(this.stationCount, itemPch.stationCount) && Intrinsics.areEqual(this.arrowCount, itemPch.arrowCount)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
