/*
 * Wraps one picket with a mutable isChoised flag as the row model for PicketAdapter, which
 * rewrites the flag on each bind. equals and hashCode include the flag, so rebinding can change
 * them.
 */
package app.picket.model;

import app.choise.model.PicketPojo;
import app.util.text.TextBuilder;
import j.q.b.e_2;

public final class ItemPicket {
  /**
   * is user ,put this picket as a choice
   */
  public boolean isChoised;
  public final PicketPojo picket;

  /**
   * Bit 2 of defaults forces isChoised to false whatever was passed, and a null picket ends in
   * throw null.
   */
  public ItemPicket(PicketPojo picket, boolean isChoised, int defaults) {
    if ((defaults & 2) != 0) {
      isChoised = false;
    }
    if (picket != null) {
      this.picket = picket;
      this.isChoised = isChoised;
    } else {
      e_2.a("picket");
      throw null;
    }
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ItemPicket) {
        ItemPicket item = (ItemPicket) other;
        // Both the wrapped picket, through e_2.a, and the current flag must match for equality.
        if (e_2.a(this.picket, item.picket) && this.isChoised == item.isChoised)
          return true;
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    PicketPojo picketValue = this.picket;
    // The picket hash times 31 plus 1 when chosen; a picket hash of 2 gives 62, or 63 when
    // isChoised is true.
    int result = (picketValue != null ? picketValue.hashCode() : 0) * 31;
    boolean choised = this.isChoised;
    return result + (choised ? 1 : 0);
  }

  @Override
  public String toString() {
    return TextBuilder.newBuilder("ItemPicket(picket=").append(this.picket).append(", isChoised=")
        .append(this.isChoised).append(")").toString();
  }
}
