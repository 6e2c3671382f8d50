package app.user.dao;

import app.user.model.UserRecord;
import f.s.EntityInsertionAdapter;
import f.s.RoomDatabase;
import f.u.a.f.FrameworkSQLiteStatement;

public final class UserDaoImpl implements UserDao {
    public final RoomDatabase db;

    public final EntityInsertionAdapter<UserRecord> insertionAdapter;

    public UserDaoImpl(final RoomDatabase database) {
        this.db = database;
        // Binding positions 1 and 2 follow the column order in the query below. Reordering columns
        // in the SQL without reordering the binds would swap the values.
        this.insertionAdapter = new EntityInsertionAdapter<UserRecord>(database) {
            @Override
            public final String createQuery() {
                // OR ABORT makes SQLite abort this statement on a constraint conflict, such as a
                // duplicate id, instead of replacing the existing row.
                return "INSERT OR ABORT INTO `UserPOJO` (`id`,`name`) VALUES (?,?)";
            }

            @Override
            public final void bind(final FrameworkSQLiteStatement statement, final UserRecord value) {
                final Long id = value.id;
                // A null id is bound as SQL NULL rather than unboxed.
                if (id == null) {
                    statement.f.bindNull(1);
                } else {
                    statement.f.bindLong(1, id);
                }
                final String name = value.name;
                if (name == null) {
                    statement.f.bindNull(2);
                } else {
                    statement.f.bindString(2, name);
                }
            }
        };
    }
}
