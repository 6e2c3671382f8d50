package app.arrow.dao;

import app.choise.model.WayPojo;
import f.s.EntityInsertionAdapter;
import f.s.RoomDatabase;
import f.u.a.f.FrameworkSQLiteStatement;

public final class WayDaoImpl implements WayDao {

    public final RoomDatabase db;

    public final EntityInsertionAdapter<WayPojo> insertionAdapter;

    public WayDaoImpl(final RoomDatabase database) {
        this.db = database;
        this.insertionAdapter = new EntityInsertionAdapter<WayPojo>(database) {
            @Override
            public final String createQuery() {
                // Bind positions 1 to 3 follow this column order. OR ABORT aborts the statement on
                // a constraint conflict instead of overwriting the row.
                return "INSERT OR ABORT INTO `WayPOJO` (`id`,`identificationNum`,`name`) VALUES (?,?,?)";
            }

            @Override
            public final void bind(final FrameworkSQLiteStatement statement, final WayPojo value) {
                // Checked before unboxing, so a null id binds NULL instead of throwing.
                if (value.id == null) {
                    statement.f.bindNull(1);
                }
                else {
                    statement.f.bindLong(1, (long)value.id);
                }
                // identificationNum is always bound as a long; only id and name can be NULL.
                statement.f.bindLong(2, value.identificationNum);
                if (value.name == null) {
                    statement.f.bindNull(3);
                }
                else {
                    statement.f.bindString(3, value.name);
                }
            }
        };

    }
}
