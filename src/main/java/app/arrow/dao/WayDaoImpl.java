/*
 * Stores and reads WayPOJO rows through a Room database. The constructor builds an insertion
 * adapter for id, identificationNum and name, insert runs it inside a transaction, and getById
 * reads rows through the private query helper. The INSERT column list, the bind indexes and the
 * WayPojo constructor arguments in query must share one order.
 */
package app.arrow.dao;

import app.choise.model.WayPojo;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import java.util.ArrayList;
import java.util.List;

public final class WayDaoImpl implements WayDao {

    /**
     * Used by both the adapter and the query helper.
     */
    public final RoomDatabase db;

    public final EntityInsertionAdapter<WayPojo> insertionAdapter;

    public WayDaoImpl(final RoomDatabase database) {
        this.db = database;
        this.insertionAdapter = new EntityInsertionAdapter<WayPojo>(database) {
            @Override
            public final String createQuery() {
                // A constraint violation aborts the statement and throws before insert can mark
                // its transaction successful.
                return "INSERT OR ABORT INTO `WayPOJO` (`id`,`identificationNum`,`name`) VALUES (?,?,?)";
            }

            @Override
            public final void bind(final SupportSQLiteStatement statement, final WayPojo value) {
                // A null id or name binds SQL NULL; identificationNum is bound through bindLong.
                if (value.id == null) {
                    statement.bindNull(1);
                }
                else {
                    statement.bindLong(1, (long)value.id);
                }
                statement.bindLong(2, value.identificationNum);
                if (value.name == null) {
                    statement.bindNull(3);
                }
                else {
                    statement.bindString(3, value.name);
                }
            }
        };

    }

    @Override
    public long insert(final WayPojo way) {
        // Room rejects this blocking call from inside a suspending transaction.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            final long id = insertionAdapter.insertAndReturnId(way);
            // Reached only when the insert returned; a throw makes endTransaction roll back.
            db.setTransactionSuccessful();
            return id;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public WayPojo getById(final long id) {
        final List<WayPojo> rows = query("SELECT * FROM `WayPOJO` WHERE `id` = ?", id);
        // Null when no row has this id; otherwise the first row.
        return rows.isEmpty() ? null : rows.get(0);
    }

    // Binds the ids in order to the placeholders and reads every row of the result.
    private List<WayPojo> query(final String sql, final long... args) {
        // One slot for each id; released in finally.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, args.length);
        for (int i = 0; i < args.length; i++) {
            // Placeholder indexes are 1-based.
            statement.bindLong(i + 1, args[i]);
        }
        db.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(db, statement, false, null);
        try {
            // Throws if the result lacks any of the three columns.
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int identificationNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "identificationNum");
            final int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final List<WayPojo> result = new ArrayList<WayPojo>(cursor.getCount());
            while (cursor.moveToNext()) {
                // identificationNum is read with getInt, while insert binds it with bindLong; a
                // NULL id stays null through the isNull check instead of becoming 0.
                result.add(new WayPojo(cursor.isNull(idIndex) ? null : cursor.getLong(idIndex), cursor.getInt(identificationNumIndex), cursor.getString(nameIndex)));
            }
            return result;
        } finally {
            // Close the cursor, then give the statement back to the pool.
            cursor.close();
            statement.release();
        }
    }
}
