/*
 * Persists StpReport rows through Room. The constructor builds an insertion adapter and an update
 * adapter that bind the same seven columns, with photoAddress going through the shared
 * PhotoAddressConverter; the update adapter binds recordId once more as the WHERE key. insert and
 * update each wrap their adapter in a transaction. All four lookups funnel into the private query
 * helper, which binds long arguments in order and maps every row back to a StpReport. getById
 * returns the first row or null, and the others return lists narrowed by way, pch, station and
 * arrow ids.
 */
package app.data.dao;

import app.measure.convert.PhotoAddressConverter;
import app.track.model.StpReport;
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
 * Inserts and updates StpReport records in the database.
 */
public final class StpReportDaoImpl implements StpReportDao {

    public final RoomDatabase database;

    /**
     * Reused for every insert; bind maps recordId, userId, wayId, pchId, stationId, arrowId and
     * photoAddress to placeholders 1 to 7.
     */
    public final EntityInsertionAdapter<StpReport> insertionAdapter;

    public final EntityDeletionOrUpdateAdapter<StpReport> updateAdapter;

    public final PhotoAddressConverter converters = new PhotoAddressConverter();

    public StpReportDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<StpReport>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `StpReport` (`id`,`userId`,`wayId`,`pchId`,`stationId`,`arrowId`,`photoAddress`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, StpReport value) {
                // recordId is a nullable Long: null binds SQL NULL, and anything else is unboxed
                // to a long.
                if (value.recordId == null) {
                    stmt.bindNull(1);
                } else {
                    long id = value.recordId;
                    stmt.bindLong(1, id);
                }

                stmt.bindLong(2, value.userId);
                stmt.bindLong(3, value.wayId);
                stmt.bindLong(4, value.pchId);
                stmt.bindLong(5, value.stationId);
                stmt.bindLong(6, value.arrowId);
                // Serialization may yield null, which is stored as NULL in photoAddress.
                String photoAddress = converters.serialize(value.photoAddress);
                if (photoAddress != null) {
                    stmt.bindString(7, photoAddress);
                } else {
                    stmt.bindNull(7);
                }

            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<StpReport>(database) {
            @Override
            public String createQuery() {
                // id appears in both SET and WHERE, and both are bound from recordId, so the key
                // is kept. With a null recordId, WHERE id = NULL matches nothing and the update
                // changes no row.
                return "UPDATE OR ABORT `StpReport` SET `id` = ?,`userId` = ?,`wayId` = ?,`pchId` = ?,`stationId` = ?,`arrowId` = ?,`photoAddress` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, StpReport value) {
                if (value.recordId == null) {
                    stmt.bindNull(1);
                } else {
                    long id = value.recordId;
                    stmt.bindLong(1, id);
                }

                stmt.bindLong(2, value.userId);
                stmt.bindLong(3, value.wayId);
                stmt.bindLong(4, value.pchId);
                stmt.bindLong(5, value.stationId);
                stmt.bindLong(6, value.arrowId);
                String photoAddress = converters.serialize(value.photoAddress);
                if (photoAddress != null) {
                    stmt.bindString(7, photoAddress);
                } else {
                    stmt.bindNull(7);
                }

                // Slot 8 is the WHERE key and is bound after the seven SET values.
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
    public long insert(final StpReport report) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            final long id = insertionAdapter.insertAndReturnId(report);
            // Marked successful only after the insert returned its row id. On an exception this is
            // skipped and endTransaction rolls back.
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void update(final StpReport report) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Updates the row whose id equals recordId; a missing row is not an error.
            updateAdapter.handle(report);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public StpReport getById(final long id) {
        final List<StpReport> rows = query("SELECT * FROM `StpReport` WHERE `id` = ?", id);
        // Returns null when no row has this id; otherwise returns the first row.
        return rows.isEmpty() ? null : rows.get(0);
    }

    @Override
    public List<StpReport> getByPch(final long wayId, final long pchId) {
        // Both ids must match, and rows come back in SQLite's order since there is no ORDER BY.
        return query("SELECT * FROM `StpReport` WHERE `wayId` = ? AND `pchId` = ?", wayId, pchId);
    }

    @Override
    public List<StpReport> getByStation(final long wayId, final long pchId, final long stationId) {
        return query("SELECT * FROM `StpReport` WHERE `wayId` = ? AND `pchId` = ? AND `stationId` = ?", wayId, pchId, stationId);
    }

    @Override
    public List<StpReport> getByArrow(final long wayId, final long pchId, final long stationId, final long arrowId) {
        // The narrowest lookup: all four ids must match, bound left to right to the placeholders.
        return query("SELECT * FROM `StpReport` WHERE `wayId` = ? AND `pchId` = ? AND `stationId` = ? AND `arrowId` = ?", wayId, pchId, stationId, arrowId);
    }

    // Binds the ids in order to the placeholders and reads every row of the result.
    private List<StpReport> query(final String sql, final long... args) {
        // The pooled statement must have as many slots as the sql has placeholders; it is released
        // in finally after the cursor closes.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, args.length);
        for (int i = 0; i < args.length; i++) {
            statement.bindLong(i + 1, args[i]);
        }
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            // Each index is resolved by column name once, so a missing column throws before any
            // row is built.
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int wayIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "wayId");
            final int pchIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pchId");
            final int stationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stationId");
            final int arrowIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "arrowId");
            final int photoAddressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "photoAddress");
            final List<StpReport> result = new ArrayList<StpReport>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Values go to the constructor in column order; an isNull check keeps a NULL id as
                // null.
                result.add(new StpReport(cursor.isNull(idIndex) ? null : cursor.getLong(idIndex), cursor.getLong(userIdIndex), cursor.getLong(wayIdIndex), cursor.getLong(pchIdIndex),
                        cursor.getLong(stationIdIndex), cursor.getLong(arrowIdIndex), converters.deserialize(cursor.getString(photoAddressIndex))));
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
