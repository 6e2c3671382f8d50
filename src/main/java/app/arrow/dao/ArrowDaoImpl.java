/*
 * Stores and reads ArrowPOJO rows through a Room database. The constructor builds an insertion
 * adapter whose SQL and binder cover the eight columns, and insert runs that adapter inside a
 * transaction. The three lookups pass their SQL and long ids to one private query helper, which
 * binds the ids and turns every cursor row into an ArrowPojo. The column order in the INSERT, the
 * bind indexes and the constructor argument order in query must stay in step, or values land in
 * the wrong fields.
 */
package app.arrow.dao;

import app.choise.model.ArrowPojo;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import java.util.ArrayList;
import java.util.List;

public final class ArrowDaoImpl implements ArrowDao {
    /**
     * Shared by the adapter and every query; all work on this instance goes through this one
     * database.
     */
    public final RoomDatabase db;

    public final EntityInsertionAdapter<ArrowPojo> insertionAdapter;

    public ArrowDaoImpl(final RoomDatabase database) {
        this.db = database;
        // Built once per DAO, so each insert reuses the same statement text and binder.
        this.insertionAdapter = new EntityInsertionAdapter<ArrowPojo>(database) {
            @Override
            public final String createQuery() {
                // OR ABORT makes a constraint violation stop this statement and throw, which
                // leaves insert's transaction unmarked so it rolls back.
                return "INSERT OR ABORT INTO `ArrowPOJO` (`id`,`wayId`,`predId`,`stationId`,`assetNum`,`arrowTypeId`,`name`,`num`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(final SupportSQLiteStatement statement, final ArrowPojo value) {
                // Boxed and String fields may be null and are bound as SQL NULL; the long ids are
                // primitives and are bound directly.
                if (value.id == null) {
                    statement.bindNull(1);
                }
                else {
                    statement.bindLong(1, (long)value.id);
                }
                statement.bindLong(2, value.wayId);
                statement.bindLong(3, value.predId);
                statement.bindLong(4, value.stationId);
                if (value.assetNum == null) {
                    statement.bindNull(5);
                }
                else {
                    statement.bindString(5, value.assetNum);
                }
                statement.bindLong(6, value.arrowTypeId);
                if (value.name == null) {
                    statement.bindNull(7);
                }
                else {
                    statement.bindString(7, value.name);
                }
                if (value.num == null) {
                    statement.bindNull(8);
                }
                else {
                    statement.bindString(8, value.num);
                }
            }
        };
    }

    @Override
    public long insert(final ArrowPojo arrow) {
        // Room checks that the caller is not inside a suspending transaction before this blocking
        // call.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            final long id = insertionAdapter.insertAndReturnId(arrow);
            // Reached only when the adapter returned, so a thrown insert never marks the
            // transaction successful and endTransaction in finally rolls it back.
            db.setTransactionSuccessful();
            return id;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public ArrowPojo getById(final long id) {
        final List<ArrowPojo> rows = query("SELECT * FROM `ArrowPOJO` WHERE `id` = ?", id);
        // An id match with no rows gives null rather than an exception; with several rows only the
        // first is returned.
        return rows.isEmpty() ? null : rows.get(0);
    }

    @Override
    public List<ArrowPojo> getByPred(final long wayId, final long predId) {
        return query("SELECT * FROM `ArrowPOJO` WHERE `wayId` = ? AND `predId` = ?", wayId, predId);
    }

    @Override
    public List<ArrowPojo> getByStation(final long wayId, final long predId, final long stationId) {
        // For example, getByStation(2, 5, 7) binds 2, 5 and 7 to the first, second and third
        // placeholder in that order.
        return query("SELECT * FROM `ArrowPOJO` WHERE `wayId` = ? AND `predId` = ? AND `stationId` = ?", wayId, predId, stationId);
    }

    // Binds the ids in order to the placeholders and reads every row of the result.
    private List<ArrowPojo> query(final String sql, final long... args) {
        // The statement holds one slot per id; it is released in finally after the cursor closes.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, args.length);
        for (int i = 0; i < args.length; i++) {
            // SQLite placeholders count from 1, hence i + 1.
            statement.bindLong(i + 1, args[i]);
        }
        db.assertNotSuspendingTransaction();
        // The false and null arguments ask for no cursor copy and no cancellation signal.
        final Cursor cursor = DBUtil.query(db, statement, false, null);
        try {
            // Each lookup throws if the column is absent from the result, so a schema change fails
            // loudly here.
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int wayIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "wayId");
            final int predIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "predId");
            final int stationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stationId");
            final int assetNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "assetNum");
            final int arrowTypeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "arrowTypeId");
            final int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int numIndex = CursorUtil.getColumnIndexOrThrow(cursor, "num");
            final List<ArrowPojo> result = new ArrayList<ArrowPojo>(cursor.getCount());
            while (cursor.moveToNext()) {
                // The id is checked with isNull because getLong on a NULL cell yields 0; the
                // String columns come back as null on their own.
                result.add(new ArrowPojo(cursor.isNull(idIndex) ? null : cursor.getLong(idIndex), cursor.getLong(wayIdIndex), cursor.getLong(predIdIndex), cursor.getLong(stationIdIndex),
                        cursor.getString(assetNumIndex), cursor.getLong(arrowTypeIdIndex), cursor.getString(nameIndex), cursor.getString(numIndex)));
            }
            return result;
        } finally {
            // The cursor is closed before the statement is handed back to Room's pool.
            cursor.close();
            statement.release();
        }
    }
}
