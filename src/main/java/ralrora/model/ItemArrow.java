/*
 * Value holder pairing an ArrowPojo with a count, with equality, hash and text form defined over
 * both fields.
 */
package ralrora.model;

import app.choise.model.ArrowPojo;
import j.q.b.Intrinsics;

public final class ItemArrow {
    public final ArrowPojo arrow;
    /**
     * Not final, so changing the count after the item is stored in a hash-based collection changes
     * its hash and can make it unfindable there.
     */
    public int stpReportCount;

    public ItemArrow(ArrowPojo arrow, int stpReportCount) {
        if (arrow == null) {
            Intrinsics.a("arrow");
            throw null;
        }
        this.arrow = arrow;
        this.stpReportCount = stpReportCount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ItemArrow) || !Intrinsics.areEqual(this.arrow, ((ItemArrow)other).arrow) || this.stpReportCount != ((ItemArrow)other).stpReportCount) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        ArrowPojo arrow = this.arrow;
        // The constructor rejects a null arrow, so the 0 branch is not reached; an arrow hashing
        // to 10 with count 3 gives 10*31+3 = 313.
        return (arrow != null ? arrow.hashCode() : 0) * 31 + this.stpReportCount;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ItemArrow(arrow=");
        stringBuilder.append(this.arrow);
        stringBuilder.append(", stpReportCount=");
        stringBuilder.append(this.stpReportCount);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
