/*
 * Immutable value pairing an optional id and a wayId with non-null identification and name
 * strings. The constructor checks both strings first. equals, hashCode and toString then use all
 * four fields, so equal instances also hash and print the same.
 */
package app.choise.model;

import j.q.b.e_2;

public final class PredPojo {
    public final Long id;

    public final long wayId;

    public final String identification;

    public final String name;

    public PredPojo(Long id, long wayId, String identification, String name) {
        // identification is checked before name, so when both are null only "identification"
        // reaches e_2.a before throw null raises a NullPointerException.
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
        this.identification = identification;
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PredPojo) {
                PredPojo other = (PredPojo) o;
                if (e_2.a(this.id, other.id)) {
                    if (this.wayId == other.wayId) {
                        if (e_2.a((Object) this.identification, (Object) other.identification)) {
                            if (e_2.a((Object) this.name, (Object) other.name)) {
                                return true;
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
        // Example: id 2, wayId 3, identification "A" and name "B" give 62, then 2015, then 64480,
        // plus 66 for a result of 64546.
        int result = (id != null ? id.hashCode() : 0) * 31;
        long value = this.wayId;
        result = (result + (int) (value ^ value >>> 32)) * 31;
        String text = this.identification;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.name;
        result = result + (text != null ? text.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("PredPOJO(id=").append(this.id).append(", wayId=").append(this.wayId).append(", identification=").append(this.identification).append(", name=");
        String name = this.name;
        return builder.append(name).append(")").toString();
    }
}
