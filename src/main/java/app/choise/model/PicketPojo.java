/*
 * Immutable value for one picket: id, wayId, predId, putId and a non-null num string. The
 * constructor rejects a null num. equals and hashCode both use all five fields in declaration
 * order, so equal instances always get equal hashes.
 */
package app.choise.model;

import j.q.b.e_2;

/**
 * Класс отображения пикета
 */
public final class PicketPojo {
    public final Long id;

    public final long wayId;

    public final long predId;

    public final long putId;

    public final String num;

    public PicketPojo(Long id, long wayId, long predId, long putId, String num) {
        // A null num calls e_2.a with the name "num", and then throw null raises a
        // NullPointerException before any field is set.
        if (num == null) {
            e_2.a("num");
            throw null;
        }
        this.id = id;
        this.wayId = wayId;
        this.predId = predId;
        this.putId = putId;
        this.num = num;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PicketPojo) {
                PicketPojo other = (PicketPojo) o;
                if (e_2.a(this.id, other.id)) {
                    if (this.wayId == other.wayId) {
                        if (this.predId == other.predId) {
                            if (this.putId == other.putId) {
                                if (e_2.a((Object) this.num, (Object) other.num)) {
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
        // Each step adds one field and multiplies by 31. Example: id null, wayId 1, predId 2,
        // putId 3, num "7" give 0, then 31, 1023 and 31806, plus 55 for a result of 31861.
        int result = (id != null ? id.hashCode() : 0) * 31;
        long value = this.wayId;
        result = (result + (int) (value ^ value >>> 32)) * 31;
        value = this.predId;
        result = (result + (int) (value ^ value >>> 32)) * 31;
        value = this.putId;
        result = (result + (int) (value ^ value >>> 32)) * 31;
        String num = this.num;
        result = result + (num != null ? num.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints as PicketPOJO(id=..., wayId=..., predId=..., putId=..., num=...), and a null id
        // appears as null.
        StringBuilder builder = new StringBuilder("PicketPOJO(id=").append(this.id).append(", wayId=").append(this.wayId).append(", predId=").append(this.predId).append(", putId=").append(this.putId).append(", num=");
        String num = this.num;
        return builder.append(num).append(")").toString();
    }
}
