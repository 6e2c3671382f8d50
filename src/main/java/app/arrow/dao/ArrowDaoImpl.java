package app.arrow.dao;

import app.choise.model.ArrowPojo;
import f.s.EntityInsertionAdapter;
import f.s.RoomDatabase;
import f.u.a.f.FrameworkSQLiteStatement;

public final class ArrowDaoImpl implements ArrowDao {
    public final RoomDatabase db;

    public final EntityInsertionAdapter<ArrowPojo> insertionAdapter;

    public ArrowDaoImpl(final RoomDatabase database) {
        this.db = database;
        this.insertionAdapter = new EntityInsertionAdapter<ArrowPojo>(database) {
            @Override
            public final String createQuery() {
                // The eight placeholders are bound in this column order. OR ABORT aborts the
                // statement on a constraint conflict instead of overwriting an existing row.
                return "INSERT OR ABORT INTO `ArrowPOJO` (`id`,`wayId`,`predId`,`stationId`,`assetNum`,`arrowTypeId`,`name`,`num`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(final FrameworkSQLiteStatement statement, final ArrowPojo value) {
                // id is checked before the cast, because unboxing a null Long would throw a
                // NullPointerException.
                if (value.id == null) {
                    statement.f.bindNull(1);
                }
                else {
                    statement.f.bindLong(1, (long)value.id);
                }
                // wayId, predId, stationId and arrowTypeId are always bound as longs. Only id,
                // assetNum, name and num can become SQL NULL.
                statement.f.bindLong(2, value.wayId);
                statement.f.bindLong(3, value.predId);
                statement.f.bindLong(4, value.stationId);
                if (value.assetNum == null) {
                    statement.f.bindNull(5);
                }
                else {
                    statement.f.bindString(5, value.assetNum);
                }
                statement.f.bindLong(6, value.arrowTypeId);
                if (value.name == null) {
                    statement.f.bindNull(7);
                }
                else {
                    statement.f.bindString(7, value.name);
                }
                if (value.num == null) {
                    statement.f.bindNull(8);
                }
                else {
                    statement.f.bindString(8, value.num);
                }
            }
        };
    }
}
