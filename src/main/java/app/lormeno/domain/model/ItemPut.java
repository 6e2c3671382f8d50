/*
 * Immutable holder of a put with a picket count and a report count. It is compared, hashed and
 * printed using all three fields, and the hash combines them as (put hash * 31 + picketCount) * 31
 * + reportCount.
 */
package app.lormeno.domain.model;

import app.util.text.TextBuilder;
import app.choise.model.PutPojo;
import j.q.b.Intrinsics;

public final class ItemPut {

    public final PutPojo putPOJO;

    public final int picketCount;

    public final int reportCount;

    public ItemPut(PutPojo putPOJO, int picketCount, int reportCount) {
        // A null put is rejected here, so the null check in hashCode never sees one.
        if (putPOJO == null) {
            Intrinsics.a("putPOJO");
            throw null;
        }
        this.putPOJO = putPOJO;
        this.picketCount = picketCount;
        this.reportCount = reportCount;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ItemPut) {
                ItemPut itemPut = (ItemPut)other;
                if (Intrinsics.a(putPOJO, itemPut.putPOJO)) {
                    if (picketCount == itemPut.picketCount) {
                        if (reportCount == itemPut.reportCount) {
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
        PutPojo put = this.putPOJO;
        int hash = (put != null ? put.hashCode() : 0) * 31 + this.picketCount;
        // E.g. put hash 10, 4 pickets and 1 report give 10*31+4 = 314, then 314*31+1 = 9735.
        return hash * 31 + this.reportCount;
    }

    @Override
    public String toString() {
        return TextBuilder.appendIntThenString(TextBuilder.newBuilder("ItemPut(putPOJO=").append(this.putPOJO).append(", picketCount=").append(this.picketCount)
                .append(", reportCount="), this.reportCount, ")");
    }
}
