/*
 * Stores and reads PicketPOJO rows through a Room database, with the same shape as the other row
 * DAOs. The constructor builds an insertion adapter for the five columns, and insert wraps that
 * adapter in a transaction. getById, getByPred and getByPut each hand their SQL and ids to the
 * private query helper, which binds the ids and maps every cursor row to a PicketPojo. The INSERT
 * column list, the bind indexes and the PicketPojo constructor arguments in query must keep the
 * same order.
 */
package app.arrow.dao;

import app.choise.model.PicketPojo;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import java.util.ArrayList;
import java.util.List;

public final class PicketDaoImpl implements PicketDao {
    /**
     * The database both the adapter and the query helper run against.
     */
    public final RoomDatabase db;

    public final EntityInsertionAdapter<PicketPojo> insertionAdapter;

    public PicketDaoImpl(final RoomDatabase database) {
        this.db = database;
        this.insertionAdapter = new EntityInsertionAdapter<PicketPojo>(database) {
            @Override
            public final String createQuery() {
                // A constraint violation aborts the statement and throws out of insert before the
                // transaction is marked successful.
                return "INSERT OR ABORT INTO `PicketPOJO` (`id`,`wayId`,`predId`,`putId`,`num`) VALUES (?,?,?,?,?)";
            }

            @Override
            public final void bind(final SupportSQLiteStatement statement, final PicketPojo value) {
                // A null id binds SQL NULL; num is the other nullable column, and wayId, predId
                // and putId are primitives bound as longs.
                if (value.id == null) {
                    statement.bindNull(1);
                }
                else {
                    statement.bindLong(1, (long)value.id);
                }
                statement.bindLong(2, value.wayId);
                statement.bindLong(3, value.predId);
                statement.bindLong(4, value.putId);
                if (value.num == null) {
                    statement.bindNull(5);
                }
                else {
                    statement.bindString(5, value.num);
                }
            }
        };
    }

    @Override
    public long insert(final PicketPojo picket) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // The adapter returns the long row id of the new row, which insert passes back
            // unchanged.
            final long id = insertionAdapter.insertAndReturnId(picket);
            // Skipped when the insert throws, so endTransaction rolls the write back.
            db.setTransactionSuccessful();
            return id;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public PicketPojo getById(final long id) {
        final List<PicketPojo> rows = query("SELECT * FROM `PicketPOJO` WHERE `id` = ?", id);
        // Null when no row matches; otherwise the first row.
        return rows.isEmpty() ? null : rows.get(0);
    }

    @Override
    public List<PicketPojo> getByPred(final long wayId, final long predId) {
        return query("SELECT * FROM `PicketPOJO` WHERE `wayId` = ? AND `predId` = ?", wayId, predId);
    }

    @Override
    public List<PicketPojo> getByPut(final long wayId, final long predId, final long putId) {
        // For example, getByPut(1, 4, 9) fills placeholders 1, 2 and 3 with 1, 4 and 9.
        return query("SELECT * FROM `PicketPOJO` WHERE `wayId` = ? AND `predId` = ? AND `putId` = ?", wayId, predId, putId);
    }

    // Binds the ids in order to the placeholders and reads every row of the result.
    private List<PicketPojo> query(final String sql, final long... args) {
        // Sized to the number of ids; every acquire is paired with the release in finally.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, args.length);
        for (int i = 0; i < args.length; i++) {
            // Placeholders are numbered from 1.
            statement.bindLong(i + 1, args[i]);
        }
        db.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(db, statement, false, null);
        try {
            // Looks each column up by name and throws if one is missing from the result set.
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int wayIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "wayId");
            final int predIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "predId");
            final int putIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "putId");
            final int numIndex = CursorUtil.getColumnIndexOrThrow(cursor, "num");
            final List<PicketPojo> result = new ArrayList<PicketPojo>(cursor.getCount());
            while (cursor.moveToNext()) {
                // isNull guards the nullable id, since getLong would turn NULL into 0; getString
                // already returns null for NULL.
                result.add(new PicketPojo(cursor.isNull(idIndex) ? null : cursor.getLong(idIndex), cursor.getLong(wayIdIndex), cursor.getLong(predIdIndex), cursor.getLong(putIdIndex), cursor.getString(numIndex)));
            }
            return result;
        } finally {
            // Close the cursor first, then return the statement to the pool.
            cursor.close();
            statement.release();
        }
    }
}
