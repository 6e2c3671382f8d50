/*
 * Persists PicketReport rows through Room with one insertion adapter and one update adapter. Both
 * are built in the constructor and share the PhotoAddressConverter that turns photoAddress into
 * stored text and back. insert and update each run inside their own transaction. The three lookups
 * all go through the private query helper, which binds long arguments in order and turns every
 * cursor row into a PicketReport. getById keeps at most the first row, while getByPut and
 * getByPicket return every match, possibly as an empty list.
 */
package app.data.dao;

import app.measure.convert.PhotoAddressConverter;
import app.track.model.PicketReport;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import java.util.ArrayList;
import java.util.List;

/**
 * Inserts and updates PicketReport records in the database.
 */
public final class PicketReportDaoImpl implements PicketReportDao {

    public final RoomDatabase database;

    public final EntityInsertionAdapter<PicketReport> insertionAdapter;

    /**
     * Its bind fills eight slots: the seven SET values and then the WHERE id.
     */
    public final EntityDeletionOrUpdateAdapter<PicketReport> updateAdapter;

    public final PhotoAddressConverter converters = new PhotoAddressConverter();

    public PicketReportDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<PicketReport>(database) {
            @Override
            public String createQuery() {
                // OR ABORT turns a conflict, such as a duplicate id, into an exception rather than
                // a silent replace.
                return "INSERT OR ABORT INTO `PicketReport` (`id`,`userId`,`wayId`,`pchId`,`putId`,`picketId`,`photoAddress`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PicketReport value) {
                if (value.recordId == null) {
                    stmt.bindNull(1);
                } else {
                    long id = value.recordId;
                    stmt.bindLong(1, id);
                }
                stmt.bindLong(2, value.userId);
                stmt.bindLong(3, value.wayId);
                stmt.bindLong(4, value.pchId);
                stmt.bindLong(5, value.putId);
                stmt.bindLong(6, value.picketId);
                // Serialization may yield null, which is stored as NULL in photoAddress.
                String photoAddress = converters.serialize(value.photoAddress);
                if (photoAddress == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, photoAddress);
                }

            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<PicketReport>(database) {
            @Override
            public String createQuery() {
                // Rows are matched by id, and id is also rewritten, with recordId bound to both
                // slot 1 and slot 8, so the key does not change. A null recordId gives WHERE id =
                // NULL, which in SQL matches no row.
                return "UPDATE OR ABORT `PicketReport` SET `id` = ?,`userId` = ?,`wayId` = ?,`pchId` = ?,`putId` = ?,`picketId` = ?,`photoAddress` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PicketReport value) {
                if (value.recordId == null) {
                    stmt.bindNull(1);
                } else {
                    long id = value.recordId;
                    stmt.bindLong(1, id);
                }
                stmt.bindLong(2, value.userId);
                stmt.bindLong(3, value.wayId);
                stmt.bindLong(4, value.pchId);
                stmt.bindLong(5, value.putId);
                stmt.bindLong(6, value.picketId);
                String photoAddress = converters.serialize(value.photoAddress);
                if (photoAddress == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, photoAddress);
                }

                if (value.recordId == null) {
                    stmt.bindNull(8);
                } else {
                    long whereId = value.recordId;
                    stmt.bindLong(8, whereId);
                }

            }
        };
    }

    @Override
    public long insert(final PicketReport report) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Returns the row id SQLite assigned. It is returned only after the transaction is
            // marked successful, and endTransaction in finally commits or, on an exception, rolls
            // back.
            final long id = insertionAdapter.insertAndReturnId(report);
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void update(final PicketReport report) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handle runs the UPDATE for this report; when no row has its id, nothing changes and
            // no error is raised.
            updateAdapter.handle(report);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public PicketReport getById(final long id) {
        final List<PicketReport> rows = query("SELECT * FROM `PicketReport` WHERE `id` = ?", id);
        // Returns null for an unknown id; if several rows ever matched, only the first is
        // returned.
        return rows.isEmpty() ? null : rows.get(0);
    }

    @Override
    public List<PicketReport> getByPut(final long wayId, final long pchId, final long putId) {
        // All three ids must match, and with no ORDER BY the list follows whatever order SQLite
        // returns.
        return query("SELECT * FROM `PicketReport` WHERE `wayId` = ? AND `pchId` = ? AND `putId` = ?", wayId, pchId, putId);
    }

    @Override
    public List<PicketReport> getByPicket(final long wayId, final long pchId, final long putId, final long picketId) {
        // Works like getByPut with picketId added, binding the four ids to the placeholders left
        // to right.
        return query("SELECT * FROM `PicketReport` WHERE `wayId` = ? AND `pchId` = ? AND `putId` = ? AND `picketId` = ?", wayId, pchId, putId, picketId);
    }

    // Binds the ids in order to the placeholders and reads every row of the result.
    private List<PicketReport> query(final String sql, final long... args) {
        // A pooled statement sized to args.length; it is released in finally after the cursor is
        // closed, even if reading a row throws.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, args.length);
        for (int i = 0; i < args.length; i++) {
            statement.bindLong(i + 1, args[i]);
        }
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            // Column indexes are looked up by name once, before the loop; a missing column throws
            // IllegalArgumentException.
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int wayIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "wayId");
            final int pchIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pchId");
            final int putIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "putId");
            final int picketIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "picketId");
            final int photoAddressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "photoAddress");
            final List<PicketReport> result = new ArrayList<PicketReport>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Arguments follow the column order. An isNull check keeps a NULL id as null, and
                // the photoAddress text goes back through the same converter used by bind.
                result.add(new PicketReport(cursor.isNull(idIndex) ? null : cursor.getLong(idIndex), cursor.getLong(userIdIndex), cursor.getLong(wayIdIndex), cursor.getLong(pchIdIndex),
                        cursor.getLong(putIdIndex), cursor.getLong(picketIdIndex), converters.deserialize(cursor.getString(photoAddressIndex))));
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
