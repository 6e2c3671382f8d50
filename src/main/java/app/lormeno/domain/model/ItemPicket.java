/*
 * Immutable row for the gallery list. GetListCoroutine fills it with a picket, the number of that
 * picket's joint reports and the total defect count over those reports. equals and hashCode cover
 * all three fields.
 */
package app.lormeno.domain.model;

import app.util.text.TextBuilder;
import app.choise.model.PicketPojo;
import j.q.b.Intrinsics;

public final class ItemPicket {

    public final PicketPojo picket;

    public final int reportCount;

    public final int measureCount;

    /**
     * A null picket is rejected before any field is set.
     */
    public ItemPicket(PicketPojo picket, int reportCount, int measureCount) {
        if (picket == null) {
            Intrinsics.a("picket");
            throw null;
        }
        this.picket = picket;
        this.reportCount = reportCount;
        this.measureCount = measureCount;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ItemPicket) {
                ItemPicket itemPicket = (ItemPicket)other;
                if (Intrinsics.a(picket, itemPicket.picket)) {
                    if (reportCount == itemPicket.reportCount) {
                        if (measureCount == itemPicket.measureCount) {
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
        PicketPojo picket = this.picket;
        // The arithmetic is int and wraps on overflow; e.g. picket hash 0, 2 reports and 5
        // measures give 0*31+2 = 2, then 2*31+5 = 67.
        int hash = (picket != null ? picket.hashCode() : 0) * 31 + this.reportCount;
        return hash * 31 + this.measureCount;
    }

    @Override
    public String toString() {
        return TextBuilder.appendIntThenString(TextBuilder.newBuilder("ItemPicket(picket=").append(this.picket).append(", reportCount=").append(this.reportCount)
                .append(", measureCount="), this.measureCount, ")");
    }
}
