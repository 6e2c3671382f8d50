/*
 * Holds one put with its picket count and loading flag, as the row model for PutAdapter. A
 * defaults bitmask can reset the count to null and mark it loading. equals, hashCode and toString
 * cover all three fields, so updating the mutable count or flag changes equality and the hash.
 */
package app.picket.model;

import app.choise.model.PutPojo;
import app.util.text.TextBuilder;
import j.q.b.e_2;

public final class ItemPut {
  public final PutPojo put;
  public Integer picketCount;
  public boolean picketLoading;

  /**
   * Bit 2 of defaults nulls picketCount and bit 4 sets picketLoading true; defaults 6 does both. A
   * null put ends in throw null.
   */
  public ItemPut(PutPojo put, Integer picketCount, boolean picketLoading, int defaults) {
    if ((defaults & 2) != 0)
      picketCount = null;
    if ((defaults & 4) != 0)
      picketLoading = true;
    if (put != null) {
      this.put = put;
      this.picketCount = picketCount;
      this.picketLoading = picketLoading;
    } else {
      e_2.a("put");
      throw null;
    }
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ItemPut) {
        ItemPut item = (ItemPut) other;
        // The put and count go through e_2.a, and the loading flag is compared with ==.
        if (e_2.a(this.put, item.put) && e_2.a(this.picketCount, item.picketCount)
            && this.picketLoading == item.picketLoading)
          return true;
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    PutPojo putValue = this.put;
    // Combined as (putHash times 31 plus count hash) times 31 plus the flag; put hash 1, count 5,
    // loading true gives (31 + 5) * 31 + 1 = 1117, and a null count adds 0.
    int putHash = (putValue != null ? putValue.hashCode() : 0) * 31;
    Integer count = this.picketCount;
    int result = (putHash + (count != null ? count.hashCode() : 0)) * 31;
    boolean loading = this.picketLoading;
    return result + (loading ? 1 : 0);
  }

  @Override
  public String toString() {
    return TextBuilder.newBuilder("ItemPut(put=").append(this.put).append(", picketCount=")
        .append(this.picketCount).append(", picketLoading=").append(this.picketLoading)
        .append(")").toString();
  }
}
