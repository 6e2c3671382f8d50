package app.arrow.dao;

import app.choise.model.PutPojo;
import f.s.EntityInsertionAdapter;
import f.s.RoomDatabase;
import f.u.a.f.FrameworkSQLiteStatement;

public final class PutDaoImpl implements PutDao {
    public final RoomDatabase db;

    public final EntityInsertionAdapter<PutPojo> insertionAdapter;

    public PutDaoImpl(final RoomDatabase database) {
        this.db = database;
        this.insertionAdapter = new EntityInsertionAdapter<PutPojo>(database) {
            @Override
            public final String createQuery() {
                // Bind positions 1 to 5 follow this column order. OR ABORT aborts the statement on
                // a constraint conflict, such as a duplicate id, without replacing the row.
                return "INSERT OR ABORT INTO `PutPOJO` (`id`,`wayId`,`predId`,`identification`,`name`) VALUES (?,?,?,?,?)";
            }

            @Override
            public final void bind(final FrameworkSQLiteStatement statement, final PutPojo value) {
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
