/*
 * Saves and reads PutMeasurement rows with Room. An insertion adapter created in the constructor
 * writes seven columns, splitting the optional MeasureList into placeId and converter text and the
 * optional Position into two coordinates. insert wraps that adapter in a transaction and hands
 * back the new row id. getByReport goes through the private query helper, which binds ids, reads
 * each cursor row and reassembles the nested objects with readMeasureList and readPosition. Both
 * directions use the same MeasureListConverter instance.
 */
package app.data.dao;

import app.measure.convert.MeasureListConverter;
import app.track.model.MeasureList;
import app.track.model.Position;
import app.track.model.PutMeasurement;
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
 * Writes PutMeasurement records to the database.
 */
public final class PutMeasurementDaoImpl implements PutMeasurementDao {

    public final RoomDatabase database;

    public final EntityInsertionAdapter<PutMeasurement> insertionAdapter;

    /**
     * Used by bind to serialize and by readMeasureList to deserialize, so both sides agree on the
     * stored text.
     */
    public final MeasureListConverter converters = new MeasureListConverter();

    public PutMeasurementDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<PutMeasurement>(database) {
            @Override
            public String createQuery() {
                // OR ABORT means a conflicting row, for example a reused id, makes the insert
                // throw rather than overwrite.
                return "INSERT OR ABORT INTO `PutMeasurement` (`id`,`picketReportId`,`date`,`placeId`,`measureList`,`latitude`,`longitude`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PutMeasurement value) {
                // A null recordId is bound as SQL NULL; otherwise the Long is unboxed and bound as
                // an integer.
                if (value.recordId == null) {
                    stmt.bindNull(1);
                } else {
                    long id = value.recordId;
                    stmt.bindLong(1, id);
                }

                stmt.bindLong(2, value.picketReportId);
                stmt.bindLong(3, value.date);
                MeasureList measureList = value.measureList;
                if (measureList != null) {
                    stmt.bindLong(4, measureList.listId);
                    String measures = converters.serialize(measureList.measureList);
                    // If the converter returns null, column 5 is NULL while placeId still holds
                    // listId.
                    if (measures != null) {
                        stmt.bindString(5, measures);
                    } else {
                        stmt.bindNull(5);
                    }
                } else {
                    stmt.bindNull(4);
                    stmt.bindNull(5);
                }

                Position it = value.position;
                // Both coordinates are bound or nulled together, so readPosition can decide on
                // latitude alone.
                if (it != null) {
                    stmt.bindDouble(6, it.latitude);
                    stmt.bindDouble(7, it.longitude);
                } else {
                    stmt.bindNull(6);
                    stmt.bindNull(7);
                }

            }
        };
    }

    @Override
    public long insert(final PutMeasurement measurement) {
        // Room's check that this blocking call is not made inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            final long id = insertionAdapter.insertAndReturnId(measurement);
            // The commit happens only when this line is reached. An exception from the insert
            // skips it, and endTransaction then rolls back.
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<PutMeasurement> getByReport(final long picketReportId) {
        // A report id with no rows gives an empty list, not null.
        return query("SELECT * FROM `PutMeasurement` WHERE `picketReportId` = ?", picketReportId);
    }

    // Binds the ids in order to the placeholders and reads every row of the result.
    private List<PutMeasurement> query(final String sql, final long... args) {
        // Acquired from Room's pool with one slot per argument. Placeholders are 1-based, so
        // args[i] goes to slot i + 1.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, args.length);
        for (int i = 0; i < args.length; i++) {
            statement.bindLong(i + 1, args[i]);
        }
        database.assertNotSuspendingTransaction();
        // false means the cursor is not copied first, and null means no cancellation signal is
        // given.
        final Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int picketReportIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "picketReportId");
            final int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            final int placeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "placeId");
            final int measureListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "measureList");
            final int latitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
            final int longitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
            final List<PutMeasurement> result = new ArrayList<PutMeasurement>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Argument order is id, measureList, picketReportId, position, date, which differs
                // from the column order of the table.
                result.add(new PutMeasurement(cursor.isNull(idIndex) ? null : cursor.getLong(idIndex), readMeasureList(cursor, placeIdIndex, measureListIndex), cursor.getLong(picketReportIdIndex),
                        readPosition(cursor, latitudeIndex, longitudeIndex), cursor.getLong(dateIndex)));
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    // placeId and measureList are written or nulled together, as in the insertion adapter.
    private MeasureList readMeasureList(final Cursor cursor, final int placeIdIndex, final int measureListIndex) {
        // Example: placeId 2 with stored text yields MeasureList(2, deserialized list). A NULL
        // placeId yields null, and the text column is not read.
        if (cursor.isNull(placeIdIndex)) {
            return null;
        }
        return new MeasureList(cursor.getInt(placeIdIndex), converters.deserialize(cursor.getString(measureListIndex)));
    }

    private Position readPosition(final Cursor cursor, final int latitudeIndex, final int longitudeIndex) {
        if (cursor.isNull(latitudeIndex)) {
            return null;
        }
        return new Position(cursor.getDouble(latitudeIndex), cursor.getDouble(longitudeIndex));
    }
}
