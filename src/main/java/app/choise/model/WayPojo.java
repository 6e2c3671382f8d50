/*
 * Immutable value holding an optional id, an int identificationNum and a non-null name. A second
 * constructor takes a bit mask that can force id to null. equals, hashCode and toString cover all
 * three fields.
 */
package app.choise.model;

import j.q.b.e_2;

/**
 * Класс отображения пути
 */
public final class WayPojo {
    public final Long id;

    public final int identificationNum;

    public final String name;

    /**
     * A null name is passed to e_2.a, and then throw null raises a NullPointerException.
     */
    public WayPojo(Long id, int identificationNum, String name) {
        if (name == null) {
            e_2.a("name");
            throw null;
        }
        this.id = id;
        this.identificationNum = identificationNum;
        this.name = name;
    }

    /**
     * Only bit 0 of defaults is read and other bits are ignored. So defaults 2 keeps the passed
     * id, while defaults 1 or 3 replaces it with null.
     */
    public WayPojo(Long id, int identificationNum, String name, int defaults) {
        // bit 0 of defaults: id takes its default value, null
        if ((defaults & 1) != 0) {
            id = null;
        }
        if (name == null) {
            e_2.a("name");
            throw null;
        }
        this.id = id;
        this.identificationNum = identificationNum;
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof WayPojo) {
                WayPojo other = (WayPojo) o;
                if (e_2.a(this.id, other.id)) {
                    if ((this.identificationNum == other.identificationNum) && e_2.a((Object) this.name, (Object) other.name)) {
                        return true;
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
        // Example: id 5, identificationNum 2 and name "A" give 155, then (155 + 2) * 31 = 4867,
        // plus 65 for a result of 4932. The int field is added directly, without folding.
        int result = (id != null ? id.hashCode() : 0) * 31;
        int identificationNum = this.identificationNum;
        result = (result + identificationNum) * 31;
        String name = this.name;
        int hash = result + (name != null ? name.hashCode() : 0);
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("WayPOJO(id=").append(this.id).append(", identificationNum=").append(this.identificationNum).append(", name=");
        String name = this.name;
        return builder.append(name).append(")").toString();
    }
}
