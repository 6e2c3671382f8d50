package app.arrow.dao;

import app.choise.model.StationPojo;
import f.s.EntityInsertionAdapter;
import f.s.RoomDatabase;
import f.u.a.f.FrameworkSQLiteStatement;

public final class StationDaoImpl implements StationDao {
    public final RoomDatabase db;

    public final EntityInsertionAdapter<StationPojo> insertionAdapter;

    public StationDaoImpl(final RoomDatabase database) {
        this.db = database;
        this.insertionAdapter = new EntityInsertionAdapter<StationPojo>(database) {
            @Override
            public final String createQuery() {
                // Same column layout as PutPOJO, with binds 1 to 5 in this order. OR ABORT aborts
                // on a constraint conflict, such as a duplicate id, instead of replacing the row.
                return "INSERT OR ABORT INTO `StationPOJO` (`id`,`wayId`,`predId`,`identification`,`name`) VALUES (?,?,?,?,?)";
            }

            @Override
            public final void bind(final FrameworkSQLiteStatement statement, final StationPojo value) {
                // Checked before unboxing, so a null id binds NULL instead of throwing.
                if (value.id == null) {
                    statement.f.bindNull(1);
                }
                else {
                    statement.f.bindLong(1, (long)value.id);
                }
                // wayId and predId are always bound as longs; id, identification and name may be
                // NULL.
                statement.f.bindLong(2, value.wayId);
                statement.f.bindLong(3, value.predId);
                if (value.identification == null) {
                    statement.f.bindNull(4);
                }
                else {
                    statement.f.bindString(4, value.identification);
                }
                if (value.name == null) {
                    statement.f.bindNull(5);
                }
                else {
                    statement.f.bindString(5, value.name);
                }
            }
        };
    }
}
