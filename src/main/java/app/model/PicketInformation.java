/*
 * Immutable value holder for a picket: way, pch and put names plus the picket number, each
 * nullable, with toString, hashCode and equals over those four fields. LoadPicketDataCoroutine
 * builds it from repository lookups.
 */
package app.model;

import app.util.text.TextBuilder;

import j.q.b.e_2;

public final class PicketInformation {
    public final String picketNum;
    public final String pchName;
    public final String putName;
    public final String wayName;

    /**
     * Parameters run wayName, pchName, putName, picketNum, which differs from the field
     * declaration order, so callers must follow this order.
     */
    public PicketInformation(final String wayName, final String pchName, final String putName, final String picketNum) {
        this.wayName = wayName;
        this.pchName = pchName;
        this.putName = putName;
        this.picketNum = picketNum;
    }

    @Override
    public String toString() {
        return TextBuilder.appendTwo(TextBuilder.newBuilder("PicketInformation(wayName=").append(this.wayName).append(", pchName=").append(this.pchName).append(", putName=").append(this.putName).append(", picketNum="), this.picketNum, ")");
    }

    @Override
    public int hashCode() {
        // Same 31-multiplier fold in constructor order, with null as 0; four null fields give 0.
        final String wayName = this.wayName;
        int result = 0;
        int hashCode = (wayName != null) ? wayName.hashCode() : 0;
        final String pchName = this.pchName;
        hashCode = (hashCode * 31 + ((pchName != null) ? pchName.hashCode() : 0)) * 31;
        final String putName = this.putName;
        hashCode = (hashCode + ((putName != null) ? putName.hashCode() : 0)) * 31;
        final String picketNum = this.picketNum;
        if (picketNum != null) {
            result = picketNum.hashCode();
        }
        return hashCode + result;
    }

    @Override
    public boolean equals(final Object o) {
        // Identity returns true; otherwise o must be a PicketInformation whose four fields all
        // pass e_2.a pairwise.
        if (this != o) {
            if (o instanceof PicketInformation) {
                final PicketInformation picketInformation = (PicketInformation) o;
                if (e_2.a((Object) this.wayName, (Object) picketInformation.wayName) && e_2.a((Object) this.pchName, (Object) picketInformation.pchName) && e_2.a((Object) this.putName, (Object) picketInformation.putName) && e_2.a((Object) this.picketNum, (Object) picketInformation.picketNum)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
