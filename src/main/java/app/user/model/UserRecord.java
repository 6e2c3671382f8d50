/*
 * Holds a user as an optional Long id and a required name. Both constructors stop when name is
 * null, and equality and the hash are built from the two fields together.
 */
package app.user.model;

import app.util.text.TextBuilder;
import j.q.b.Intrinsics;

public final class UserRecord {
    public final Long id;

    public final String name;

    public UserRecord(Long id, String name) {
        // A null name ends construction with throw null, which raises a NullPointerException.
        if (name == null) {
            Intrinsics.a("name");
            throw null;
        }

        this.id = id;
        this.name = name;
    }

    /**
     * When bit 1 of n is set, the given id is dropped: n = 1 with id 5 stores null, while n = 2
     * keeps 5.
     */
    public UserRecord(Long id, String name, int n) {
        if ((n & 1) != 0) {
            id = null;
        }
        if (name == null) {
            Intrinsics.a("name");
            throw null;
        }

        this.id = id;
        this.name = name;
    }

    @Override
    public boolean equals(final Object other) {
        // The same reference counts as equal at once; otherwise both id and name are compared.
        if (this != other) {
            if (!(other instanceof UserRecord)) {
                return false;
            }
            final UserRecord userRecord = (UserRecord) other;
            if (!Intrinsics.a(this.id, userRecord.id) || !Intrinsics.a((Object) this.name, (Object) userRecord.name)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        final Long id = this.id;
        int hashCode;
        if (id != null) {
            hashCode = id.hashCode();
        }
        else {
            hashCode = 0;
        }
        // For example, id 3 with name "a" gives 3 * 31 + 97 = 190, and a null id contributes 0.
        return hashCode * 31 + (this.name != null ? this.name.hashCode() : 0);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("UserPOJO(id=");
        sb.append(this.id);
        sb.append(", name=");
        // The output starts with UserPOJO, not UserRecord; TextBuilder.appendTwo receives the name
        // and the closing parenthesis.
        return TextBuilder.appendTwo(sb, this.name, ")");
    }
}
