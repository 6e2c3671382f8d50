/*
 * Holds one pch entry with its put and picket counts and their loading flags, as a row model for
 * PchAdapter. A defaults bitmask picks which constructor arguments are replaced: a count becomes
 * null and its loading flag becomes true. equals, hashCode and toString cover all five fields, so
 * changing a mutable count or flag changes equality and the hash.
 */
package app.picket.model;

import app.choise.model.PredPojo;
import app.util.text.TextBuilder;
import j.q.b.e_2;

public final class ItemPch {
  public final PredPojo pch;
  /**
   * null means no count yet, which is the value bit 2 of defaults sets.
   */
  public Integer putCount;
  public boolean putLoading;
  public Integer picketCount;
  public boolean picketLoading;

  /**
   * Bits 2 and 8 null the counts, and bits 4 and 16 set the matching loading flags; defaults 6
   * gives putCount null and putLoading true with the picket fields as passed.
   */
  public ItemPch(PredPojo pch, Integer putCount, boolean putLoading, Integer picketCount, boolean picketLoading, int defaults) {
    if ((defaults & 2) != 0)
      putCount = null;
    if ((defaults & 4) != 0)
      putLoading = true;
    if ((defaults & 8) != 0)
      picketCount = null;
    if ((defaults & 16) != 0)
      picketLoading = true;
   if (pch != null){
      this.pch = pch;
      this.putCount = putCount;
      this.putLoading = putLoading;
      this.picketCount = picketCount;
      this.picketLoading = picketLoading;
    } else {
      e_2.a("pch");
      throw null;
    }
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ItemPch) {
        ItemPch item = (ItemPch) other;
        // pch and both counts go through e_2.a, while the two loading flags are compared with ==.
        if (e_2.a(this.pch, item.pch) && e_2.a(this.putCount, item.putCount)
            && this.putLoading == item.putLoading && e_2.a(this.picketCount, item.picketCount)
            && this.picketLoading == item.picketLoading)
          return true;
      }
      return false;
    }
    // The same instance is always equal to itself, even before any field is checked.
    return true;
  }

  @Override
  public int hashCode() {
    PredPojo pchValue = this.pch;
    // Folds fields in order with factor 31: pch hash 1, putCount 2, putLoading false, picketCount
    // 3, picketLoading true gives 31, 33, 1023, 31713, 31716, 983196, 983197; int overflow wraps.
    int pchHash = (pchValue != null ? pchValue.hashCode() : 0) * 31;
    Integer count = this.putCount;
    int result = (pchHash + (count != null ? count.hashCode() : 0)) * 31;
    boolean loading = this.putLoading;
    result = (result + (loading ? 1 : 0)) * (int) 31;
    count = this.picketCount;
    result = (result + (count != null ? count.hashCode() : 0)) * (int) 31;
    loading = this.picketLoading;
    return result + (loading ? 1 : 0);
  }

  @Override
  public String toString() {
    return TextBuilder.newBuilder("ItemPch(pch=").append(this.pch).append(", putCount=")
        .append(this.putCount).append(", putLoading=").append(this.putLoading)
        .append(", picketCount=").append(this.picketCount).append(", picketLoading=")
        .append(this.picketLoading).append(")").toString();
  }
}
