/*
 * Stores and reads PredPOJO rows through a Room database. An insertion adapter built in the
 * constructor maps id, wayId, identification and name, and insert runs it in a transaction and
 * returns the new row id. getById and getByWay pass their SQL and ids to the private query helper,
 * which binds them and turns each cursor row into a PredPojo. The INSERT column order, the bind
 * indexes and the constructor argument order in query have to match.
 */
package app.arrow.dao;

import app.choise.model.PredPojo;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import java.util.ArrayList;
import java.util.List;

public final class PredDaoImpl implements PredDao {
    public final RoomDatabase db;

    /**
     * Holds the INSERT text and the binder; used only by insert.
     */
    public final EntityInsertionAdapter<PredPojo> insertionAdapter;

    public PredDaoImpl(final RoomDatabase database) {
        this.db = database;
        this.insertionAdapter = new EntityInsertionAdapter<PredPojo>(database) {
            @Override
            public final String createQuery() {
                // OR ABORT turns a constraint clash into an exception that leaves insert's
                // transaction unmarked.
                return "INSERT OR ABORT INTO `PredPOJO` (`id`,`wayId`,`identification`,`name`) VALUES (?,?,?,?)";
            }

            @Override
            public final void bind(final SupportSQLiteStatement statement, final PredPojo value) {
                // id, identification and name can be null and then bind SQL NULL; wayId is a
                // primitive bound as a long.
                if (value.id == null) {
                    statement.bindNull(1);
                }
                else {
                    statement.bindLong(1, (long)value.id);
                }
                statement.bindLong(2, value.wayId);
                if (value.identification == null) {
                    statement.bindNull(3);
                }
                else {
                    statement.bindString(3, value.identification);
                }
                if (value.name == null) {
                    statement.bindNull(4);
                }
                else {
                    statement.bindString(4, value.name);
                }
            }
        };
    }

    @Override
    public long insert(final PredPojo pred) {
        // Room rejects this blocking call when it is made from inside a suspending transaction.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            final long id = insertionAdapter.insertAndReturnId(pred);
            // Only reached after a successful insert; a throw skips it and the finally block rolls
            // back.
            db.setTransactionSuccessful();
            return id;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public PredPojo getById(final long id) {
        final List<PredPojo> rows = query("SELECT * FROM `PredPOJO` WHERE `id` = ?", id);
        // Returns null for an unknown id and the first row otherwise.
        return rows.isEmpty() ? null : rows.get(0);
    }

    @Override
    public List<PredPojo> getByWay(final long wayId) {
        // getByWay(3) binds 3 to the single placeholder and returns every PredPOJO row with that
        // wayId, in database order.
        return query("SELECT * FROM `PredPOJO` WHERE `wayId` = ?", wayId);
    }

    // Binds the ids in order to the placeholders and reads every row of the result.
    private List<PredPojo> query(final String sql, final long... args) {
        // One bind slot per id; the statement goes back to the pool in finally.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, args.length);
        for (int i = 0; i < args.length; i++) {
            // Parameter indexes are 1-based.
            statement.bindLong(i + 1, args[i]);
        }
        db.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(db, statement, false, null);
        try {
            // Throws if a column name is missing from the result.
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int wayIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "wayId");
            final int identificationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "identification");
            final int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final List<PredPojo> result = new ArrayList<PredPojo>(cursor.getCount());
            while (cursor.moveToNext()) {
                // id uses isNull because getLong reads NULL as 0, while the two String columns
                // read NULL as null.
                result.add(new PredPojo(cursor.isNull(idIndex) ? null : cursor.getLong(idIndex), cursor.getLong(wayIdIndex), cursor.getString(identificationIndex), cursor.getString(nameIndex)));
            }
            return result;
        } finally {
            // The cursor closes before the pooled statement is released.
            cursor.close();
            statement.release();
        }
    }
}
