/*
 * Immutable value for one station record: an optional id, a wayId and a predId, plus non-null
 * identification and name strings. The constructor enforces the non-null strings. equals, hashCode
 * and toString each read all five fields, keeping equal objects equal in hash and text.
 */
package app.choise.model;

import j.q.b.e_2;

/**
 * Класс отображения станции
 */
public final class StationPojo {
    public final Long id;

    public final long wayId;

    public final long predId;

    public final String identification;

    public final String name;

    public StationPojo(Long id, long wayId, long predId, String identification, String name) {
        // A null identification or name calls e_2.a with the parameter's name, then throw null
        // raises a NullPointerException and the fields stay unset.
        if (identification == null) {
            e_2.a("identification");
            throw null;
        }
        if (name == null) {
            e_2.a("name");
            throw null;
        }
        this.id = id;
        this.wayId = wayId;
        this.predId = predId;
        this.identification = identification;
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        // Fields are compared in declaration order, and the first mismatch drops to the final
        // return false; an object of a different type also gives false.
        if (this != o) {
            if (o instanceof StationPojo) {
                StationPojo other = (StationPojo) o;
                if (e_2.a(this.id, other.id)) {
                    if (this.wayId == other.wayId) {
                        if (this.predId == other.predId) {
                            if (e_2.a((Object) this.identification, (Object) other.identification)) {
                                if (e_2.a((Object) this.name, (Object) other.name)) {
                                    return true;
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
        // Example: id null, wayId 1, predId 1, identification "A" and name "B" give 0, then 31,
        // then 992, then (992 + 65) * 31 = 32767, plus 66 for a result of 32833.
        int result = (id != null ? id.hashCode() : 0) * 31;
        long value = this.wayId;
        result = (result + (int) (value ^ value >>> 32)) * 31;
        value = this.predId;
        result = (result + (int) (value ^ value >>> 32)) * 31;
        String text = this.identification;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.name;
        result = result + (text != null ? text.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints as StationPOJO(id=..., wayId=..., predId=..., identification=..., name=...), and
        // a null id appears as null.
        StringBuilder builder = new StringBuilder("StationPOJO(id=").append(this.id).append(", wayId=").append(this.wayId).append(", predId=").append(this.predId).append(", identification=").append(this.identification).append(", name=");
        String name = this.name;
        return builder.append(name).append(")").toString();
    }
}
