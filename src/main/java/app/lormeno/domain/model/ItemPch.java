/*
 * Value holder pairing a pch with two counts; equality, hash and text form are all built from the
 * three fields. putCount and picketCount are mutable, so an instance used as a hash key must not
 * have them changed afterwards.
 */
package app.lormeno.domain.model;

import app.util.text.TextBuilder;
import app.choise.model.PredPojo;
import j.q.b.Intrinsics;

public final class ItemPch {

    public final PredPojo pch;

    /**
     * Mutable, unlike the other field here and the counts in ItemPicket and ItemPut.
     */
    public int putCount;

    public int picketCount;

    public ItemPch(PredPojo pch, int putCount, int picketCount) {
        if (pch == null) {
            Intrinsics.a("pch");
            throw null;
        }
        this.pch = pch;
        this.putCount = putCount;
        this.picketCount = picketCount;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ItemPch) {
                ItemPch itemPch = (ItemPch)other;
                if (Intrinsics.a(pch, itemPch.pch)) {
                    if (putCount == itemPch.putCount) {
                        if (picketCount == itemPch.picketCount) {
                            return true;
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
        PredPojo pch = this.pch;
        // pch cannot be null after construction, so the 0 fallback is never taken; e.g. pch hash
        // 1, putCount 2 and picketCount 3 give (1*31+2)*31+3 = 1026.
        int hash = (pch != null ? pch.hashCode() : 0) * 31 + this.putCount;
        return hash * 31 + this.picketCount;
    }

    @Override
    public String toString() {
        return TextBuilder.appendIntThenString(TextBuilder.newBuilder("ItemPch(pch=").append(this.pch).append(", putCount=").append(this.putCount)
                .append(", picketCount="), this.picketCount, ")");
    }
}
