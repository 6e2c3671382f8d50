/*
 * Row model for the arrow list: it wraps an ArrowPojo with a mutable chosen flag, and compares,
 * hashes and prints itself as a value of both fields.
 */
package app.arrow.model;

import app.choise.model.ArrowPojo;
import app.util.text.TextBuilder;
import j.q.b.Intrinsics;

public final class ItemArrow {

    public final ArrowPojo arrow;

    public boolean chosen;

    public ItemArrow(ArrowPojo arrow, boolean chosen /*= false*/, int i) {
        // Bit 2 of i forces chosen to false, whatever value was passed.
        if ((i & 2) != 0) {
            chosen = false;
        }
        if (arrow == null) {
            Intrinsics.throwParameterIsNullException("arrow");
            throw null;
        }
        this.arrow = arrow;
        this.chosen = chosen;
    }

    @Override
    public String toString() {
        return TextBuilder.newBuilder("ItemArrow(arrow=")
                .append(this.arrow)
                .append(", isChoised=")
                .append(this.chosen)
                .append(")")
                .toString();
    }

    @Override
    public int hashCode() {
        ArrowPojo arrowPojo = this.arrow;
        // The hash is the arrow's hash times 31, plus 1 when chosen, else 0. For example, an arrow
        // hash of 10 gives 311 when chosen and 310 when not. Since chosen is mutable and feeds
        // into both hashCode and equals, rewriting it changes the item's hash. An item should
        // therefore not sit in a hash set, or serve as a map key, while chosen changes.
        int hashCode = (arrowPojo != null ? arrowPojo.hashCode() : 0) * 31;
        boolean z = this.chosen;
        if (z) {
            z = true;
        }
        return hashCode + (z ? 1 : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ItemArrow) {
                ItemArrow itemArrow = (ItemArrow) obj;
                if (Intrinsics.areEqual(this.arrow, itemArrow.arrow)) {
                    if (this.chosen == itemArrow.chosen) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }
}
