/*
 * Stores and reads StationPOJO rows through a Room database. An insertion adapter built in the
 * constructor maps the five columns, and insert runs it in a transaction and returns the new row
 * id. getById and getByPred hand their SQL and ids to the private query helper, which binds them
 * in order and reads every row into a StationPojo. The INSERT column order, the bind indexes and
 * the StationPojo constructor arguments in query must stay aligned.
 */
package app.arrow.dao;

import app.choise.model.StationPojo;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import java.util.ArrayList;
import java.util.List;

public final class StationDaoImpl implements StationDao {
    /**
     * The one database used by both the adapter and query.
     */
    public final RoomDatabase db;

    public final EntityInsertionAdapter<StationPojo> insertionAdapter;

    public StationDaoImpl(final RoomDatabase database) {
        this.db = database;
        this.insertionAdapter = new EntityInsertionAdapter<StationPojo>(database) {
            @Override
            public final String createQuery() {
                // OR ABORT makes a constraint clash stop the statement and throw out of insert.
                return "INSERT OR ABORT INTO `StationPOJO` (`id`,`wayId`,`predId`,`identification`,`name`) VALUES (?,?,?,?,?)";
            }

            @Override
            public final void bind(final SupportSQLiteStatement statement, final StationPojo value) {
                // id, identification and name may be null and then bind SQL NULL; wayId and predId
                // are primitive longs bound directly.
                if (value.id == null) {
                    statement.bindNull(1);
                }
                else {
                    statement.bindLong(1, (long)value.id);
                }
                statement.bindLong(2, value.wayId);
                statement.bindLong(3, value.predId);
                if (value.identification == null) {
                    statement.bindNull(4);
                }
                else {
                    statement.bindString(4, value.identification);
                }
                if (value.name == null) {
                    statement.bindNull(5);
                }
                else {
                    statement.bindString(5, value.name);
                }
            }
        };
    }

    @Override
    public long insert(final StationPojo station) {
        // Room asserts that this blocking call is not made inside a suspending transaction.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            final long id = insertionAdapter.insertAndReturnId(station);
            // Runs only after the adapter returns; if the insert throws, endTransaction rolls back
            // instead of committing.
            db.setTransactionSuccessful();
            return id;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public StationPojo getById(final long id) {
        final List<StationPojo> rows = query("SELECT * FROM `StationPOJO` WHERE `id` = ?", id);
        // Null for an unknown id; the first row otherwise.
        return rows.isEmpty() ? null : rows.get(0);
    }

    @Override
    public List<StationPojo> getByPred(final long wayId, final long predId) {
        // getByPred(1, 8) binds 1 to the wayId placeholder and 8 to the predId placeholder.
        return query("SELECT * FROM `StationPOJO` WHERE `wayId` = ? AND `predId` = ?", wayId, predId);
    }

    // Binds the ids in order to the placeholders and reads every row of the result.
    private List<StationPojo> query(final String sql, final long... args) {
        // The statement is sized to the id count and released in finally.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, args.length);
        for (int i = 0; i < args.length; i++) {
            // SQLite numbers placeholders from 1, hence i + 1.
            statement.bindLong(i + 1, args[i]);
        }
        db.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(db, statement, false, null);
        try {
            // Throws at this point if the result lacks a column, before any row is read.
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int wayIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "wayId");
            final int predIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "predId");
            final int identificationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "identification");
            final int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final List<StationPojo> result = new ArrayList<StationPojo>(cursor.getCount());
            while (cursor.moveToNext()) {
                // isNull keeps a NULL id as null, since getLong would give 0; the String columns
                // already read NULL as null.
                result.add(new StationPojo(cursor.isNull(idIndex) ? null : cursor.getLong(idIndex), cursor.getLong(wayIdIndex), cursor.getLong(predIdIndex), cursor.getString(identificationIndex), cursor.getString(nameIndex)));
            }
            return result;
        } finally {
            // The cursor closes before the statement is released back to the pool.
            cursor.close();
            statement.release();
        }
    }
}
