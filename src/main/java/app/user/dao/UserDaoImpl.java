/*
 * Stores and reads UserPOJO rows through a Room database. The constructor builds an insertion
 * adapter for the id and name columns, insert runs it inside a transaction, and getById reads
 * through a private query helper that binds long ids and maps every cursor row to a UserRecord.
 * The INSERT column order, the bind indexes and the UserRecord constructor arguments must stay in
 * step.
 */
package app.user.dao;

import app.user.model.UserRecord;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import java.util.ArrayList;
import java.util.List;

public final class UserDaoImpl implements UserDao {
    /**
     * Used by both the adapter and the query helper.
     */
    public final RoomDatabase db;

    public final EntityInsertionAdapter<UserRecord> insertionAdapter;

    public UserDaoImpl(final RoomDatabase database) {
        this.db = database;
        this.insertionAdapter = new EntityInsertionAdapter<UserRecord>(database) {
            @Override
            public final String createQuery() {
                // OR ABORT turns a constraint violation into an exception that leaves the
                // transaction unmarked.
                return "INSERT OR ABORT INTO `UserPOJO` (`id`,`name`) VALUES (?,?)";
            }

            @Override
            public final void bind(final SupportSQLiteStatement statement, final UserRecord value) {
                // Each field is read once into a local, then bound as SQL NULL when it is null.
                final Long id = value.id;
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, id);
                }
                final String name = value.name;
                if (name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, name);
                }
            }
        };
    }

    @Override
    public long insert(final UserRecord user) {
        // Room refuses this blocking call from inside a suspending transaction.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            final long id = insertionAdapter.insertAndReturnId(user);
            // Reached only after a successful insert; on a throw, endTransaction rolls back.
            db.setTransactionSuccessful();
            return id;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public UserRecord getById(final long id) {
        final List<UserRecord> rows = query("SELECT * FROM `UserPOJO` WHERE `id` = ?", id);
        // Null when no row matches; otherwise the first row.
        return rows.isEmpty() ? null : rows.get(0);
    }

    // Binds the ids in order to the placeholders and reads every row of the result.
    private List<UserRecord> query(final String sql, final long... args) {
        // One slot per id; released in finally after the cursor is closed.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, args.length);
        for (int i = 0; i < args.length; i++) {
            // Placeholders are numbered from 1.
            statement.bindLong(i + 1, args[i]);
        }
        db.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(db, statement, false, null);
        try {
            // Throws if the result lacks the id or name column.
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final List<UserRecord> result = new ArrayList<UserRecord>(cursor.getCount());
            while (cursor.moveToNext()) {
                // isNull keeps a NULL id as null rather than the 0 that getLong gives.
                result.add(new UserRecord(cursor.isNull(idIndex) ? null : cursor.getLong(idIndex), cursor.getString(nameIndex)));
            }
            return result;
        } finally {
            // Close the cursor before returning the statement to the pool.
            cursor.close();
            statement.release();
        }
    }
}
