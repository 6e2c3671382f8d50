package app.arrow.dao;

import app.choise.model.PredPojo;
import f.s.EntityInsertionAdapter;
import f.s.RoomDatabase;
import f.u.a.f.FrameworkSQLiteStatement;

public final class PredDaoImpl implements PredDao {
    public final RoomDatabase db;

    public final EntityInsertionAdapter<PredPojo> insertionAdapter;

    public PredDaoImpl(final RoomDatabase database) {
        this.db = database;
        this.insertionAdapter = new EntityInsertionAdapter<PredPojo>(database) {
            @Override
            public final String createQuery() {
                // Bind positions 1 to 4 follow this column order. OR ABORT aborts on a constraint
                // conflict, so inserting a duplicate id fails instead of overwriting.
                return "INSERT OR ABORT INTO `PredPOJO` (`id`,`wayId`,`identification`,`name`) VALUES (?,?,?,?)";
            }

            @Override
            public final void bind(final FrameworkSQLiteStatement statement, final PredPojo value) {
                // Checked before unboxing, so a null id binds NULL instead of throwing.
                if (value.id == null) {
                    statement.f.bindNull(1);
                }
                else {
                    statement.f.bindLong(1, (long)value.id);
                }
                // wayId is always bound as a long; id, identification and name may be NULL.
                statement.f.bindLong(2, value.wayId);
                if (value.identification == null) {
                    statement.f.bindNull(3);
                }
                else {
                    statement.f.bindString(3, value.identification);
                }
                if (value.name == null) {
                    statement.f.bindNull(4);
                }
                else {
                    statement.f.bindString(4, value.name);
                }
            }
        };
    }
}
