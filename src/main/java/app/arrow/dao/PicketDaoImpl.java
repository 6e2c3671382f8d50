package app.arrow.dao;

import app.choise.model.PicketPojo;
import f.s.EntityInsertionAdapter;
import f.s.RoomDatabase;
import f.u.a.f.FrameworkSQLiteStatement;

public final class PicketDaoImpl implements PicketDao {
    public final RoomDatabase db;

    public final EntityInsertionAdapter<PicketPojo> insertionAdapter;

    public PicketDaoImpl(final RoomDatabase database) {
        this.db = database;
        this.insertionAdapter = new EntityInsertionAdapter<PicketPojo>(database) {
            @Override
            public final String createQuery() {
                // The five placeholders follow this column order. OR ABORT stops the statement on
                // a constraint conflict rather than replacing the row.
                return "INSERT OR ABORT INTO `PicketPOJO` (`id`,`wayId`,`predId`,`putId`,`num`) VALUES (?,?,?,?,?)";
            }

            @Override
            public final void bind(final FrameworkSQLiteStatement statement, final PicketPojo value) {
                // Checked before unboxing, so a null id binds NULL instead of throwing.
                if (value.id == null) {
                    statement.f.bindNull(1);
                }
                else {
                    statement.f.bindLong(1, (long)value.id);
                }
                // These three ids are always bound as longs; only id and num can be NULL.
                statement.f.bindLong(2, value.wayId);
                statement.f.bindLong(3, value.predId);
                statement.f.bindLong(4, value.putId);
                if (value.num == null) {
                    statement.f.bindNull(5);
                }
                else {
                    statement.f.bindString(5, value.num);
                }
            }
        };
    }
}
