/*
 * Immutable value for one arrow: five numeric ids plus the assetNum, name and num strings, each
 * set once by the constructor. id may be null, but the three strings may not. equals, hashCode and
 * toString each read all eight fields, so two instances built from the same values compare equal,
 * hash alike and print alike. That lets them serve as keys in hash-based collections.
 */
package app.choise.model;

import j.q.b.e_2;

/**
 * Класс отображения стрелки
 */
public final class ArrowPojo {
    /**
     * Boxed, so this is the one field that may be null; hashCode counts a null id as 0.
     */
    public final Long id;

    public final long wayId;

    public final long predId;

    public final long stationId;

    public final String assetNum;

    public final long arrowTypeId;

    public final String name;

    public final String num;

    public ArrowPojo(Long id, long wayId, long predId, long stationId, String assetNum, long arrowTypeId,
                     String name, String num) {
        // Each required string is checked before any field is assigned. A null one is passed by
        // parameter name to e_2.a, and if that call returns, throw null raises a
        // NullPointerException, so no half-built object escapes.
        if (assetNum == null) {
            e_2.a("assetNum");
            throw null;
        }
        if (name == null) {
            e_2.a("name");
            throw null;
        }
        if (num == null) {
            e_2.a("num");
            throw null;
        }
        this.id = id;
        this.wayId = wayId;
        this.predId = predId;
        this.stationId = stationId;
        this.assetNum = assetNum;
        this.arrowTypeId = arrowTypeId;
        this.name = name;
        this.num = num;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference gives true at once. Otherwise the other object must be an ArrowPojo
        // and every field must match, primitives by == and the others through e_2.a. The first
        // mismatch falls through to false.
        if (this != o) {
            if (o instanceof ArrowPojo) {
                ArrowPojo other = (ArrowPojo) o;
                if (e_2.a(this.id, other.id)) {
                    if (this.wayId == other.wayId) {
                        if (this.predId == other.predId) {
                            if (this.stationId == other.stationId) {
                                if (e_2.a((Object) this.assetNum, (Object) other.assetNum)) {
                                    if ((this.arrowTypeId == other.arrowTypeId) && e_2.a((Object) this.name, (Object) other.name)) {
                                        if (e_2.a((Object) this.num, (Object) other.num)) {
                                            return true;
                                        }
                                    }
                                }
                            }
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
        Long id = this.id;
        int result = (id != null ? id.hashCode() : 0) * 31;
        long value = this.wayId;
        // A long is folded to an int by XOR of its high and low 32-bit words, as Long.hashCode
        // does; for example 0x100000003 gives 1 ^ 3 = 2.
        result = (result + (int) (value ^ value >>> 32)) * 31;
        value = this.predId;
        result = (result + (int) (value ^ value >>> 32)) * 31;
        value = this.stationId;
        result = (result + (int) (value ^ value >>> 32)) * 31;
        String text = this.assetNum;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        value = this.arrowTypeId;
        result = (result + (int) (value ^ value >>> 32)) * 31;
        text = this.name;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.num;
        return result + (text != null ? text.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ArrowPOJO(id=").append(this.id).append(", wayId=").append(this.wayId).append(", predId=").append(this.predId).append(", stationId=").append(this.stationId).append(", assetNum=").append(this.assetNum).append(", arrowTypeId=").append(this.arrowTypeId).append(", name=").append(this.name).append(", num=");
        String num = this.num;
        return builder.append(num).append(")").toString();
    }
}
