/*
 * Immutable value holder for an arrow record: eight nullable strings with toString, hashCode and
 * equals all based on the field contents. The constructor's trailing int mask can force four of
 * the fields to null whatever is passed. ObjectInformationViewModel builds it that way, keeping
 * only the arrow number and the pred, station and way names.
 */
package app.model;

import app.util.text.TextBuilder;

import j.q.b.e_2;

public final class ArrowInformation {

    public final String arrowNum;
    public final String arrowMark;
    public final String arrowType;
    public final String podr;
    public final String pred;
    public final String relsType;
    public final String stationName;
    public final String wayName;

    /**
     * Only bits 2, 4, 8 and 32 are tested, so arrowNum, pred, stationName and wayName are stored
     * as passed. Example: mask 46 = 2+4+8+32 nulls arrowMark, arrowType, podr and relsType, while
     * mask 0 keeps every argument.
     */
    public ArrowInformation(final String arrowNum, final String arrowMark, final String arrowType, final String podr, final String pred, final String relsType, final String stationName, final String wayName, final int mask) {
        // set bits of mask make the matching argument fall back to null
        final String arrowMarkValue = (mask & 2) != 0 ? null : arrowMark;
        final String arrowTypeValue = (mask & 4) != 0 ? null : arrowType;
        final String podrValue = (mask & 8) != 0 ? null : podr;
        final String relsTypeValue = (mask & 0x20) != 0 ? null : relsType;
        this.arrowNum = arrowNum;
        this.arrowMark = arrowMarkValue;
        this.arrowType = arrowTypeValue;
        this.podr = podrValue;
        this.pred = pred;
        this.relsType = relsTypeValue;
        this.stationName = stationName;
        this.wayName = wayName;
    }

    @Override
    public String toString() {
        // Fields appear in constructor-parameter order, with wayName closing the text before ")".
        return TextBuilder.appendTwo(TextBuilder.newBuilder("ArrowInformation(arrowNum=").append(this.arrowNum).append(", arrowMark=").append(this.arrowMark).append(", arrowType=").append(this.arrowType).append(", podr=").append(this.podr).append(", pred=").append(this.pred).append(", relsType=").append(this.relsType).append(", stationName=").append(this.stationName).append(", wayName="), this.wayName, ")");
    }

    @Override
    public int hashCode() {
        // Folds the fields in constructor order as h = 31*h + fieldHash, with null counting as 0
        // and int overflow wrapping. Because the multiply by 31 follows each add, wayName is added
        // last with no multiply; all fields null gives 0.
        final String arrowNum = this.arrowNum;
        int result = 0;
        int hashCode = (arrowNum != null) ? arrowNum.hashCode() : 0;
        final String arrowMark = this.arrowMark;
        hashCode = (hashCode * 31 + ((arrowMark != null) ? arrowMark.hashCode() : 0)) * 31;
        final String arrowType = this.arrowType;
        hashCode = (hashCode + ((arrowType != null) ? arrowType.hashCode() : 0)) * 31;
        final String podr = this.podr;
        hashCode = (hashCode + ((podr != null) ? podr.hashCode() : 0)) * 31;
        final String pred = this.pred;
        hashCode = (hashCode + ((pred != null) ? pred.hashCode() : 0)) * 31;
        final String relsType = this.relsType;
        hashCode = (hashCode + ((relsType != null) ? relsType.hashCode() : 0)) * 31;
        final String stationName = this.stationName;
        hashCode = (hashCode + ((stationName != null) ? stationName.hashCode() : 0)) * 31;
        final String wayName = this.wayName;
        if (wayName != null) {
            result = wayName.hashCode();
        }
        return hashCode + result;
    }

    @Override
    public boolean equals(final Object o) {
        // The same reference returns true at once. Otherwise o must be an ArrowInformation and all
        // eight field pairs must pass e_2.a in order, stopping at the first that fails.
        if (this != o) {
            if (o instanceof ArrowInformation) {
                final ArrowInformation arrowInformation = (ArrowInformation) o;
                if (e_2.a((Object) this.arrowNum, (Object) arrowInformation.arrowNum) && e_2.a((Object) this.arrowMark, (Object) arrowInformation.arrowMark) && e_2.a((Object) this.arrowType, (Object) arrowInformation.arrowType) && e_2.a((Object) this.podr, (Object) arrowInformation.podr) && e_2.a((Object) this.pred, (Object) arrowInformation.pred) && e_2.a((Object) this.relsType, (Object) arrowInformation.relsType) && e_2.a((Object) this.stationName, (Object) arrowInformation.stationName) && e_2.a((Object) this.wayName, (Object) arrowInformation.wayName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
