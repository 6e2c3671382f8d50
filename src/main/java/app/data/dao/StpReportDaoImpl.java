package app.data.dao;

import app.measure.convert.PhotoAddressConverter;
import app.track.model.StpReport;
import f.s.b;
import f.s.c_2;
import f.s.h_2;
import f.u.a.f.f_2;

/**
 * Inserts and updates StpReport records in the database.
 */
public final class StpReportDaoImpl implements StpReportDao {

    public final h_2 database;

    public final c_2<StpReport> insertionAdapter;

    public final b<StpReport> updateAdapter;

    public final PhotoAddressConverter converters = new PhotoAddressConverter();

    public StpReportDaoImpl(h_2 database) {
        this.database = database;
        // The seven bind indexes follow the INSERT column list in order.
        this.insertionAdapter = new c_2<StpReport>(database) {
            @Override
            public String c() {
                // OR ABORT makes a constraint conflict fail this statement and undo its changes.
                return "INSERT OR ABORT INTO `StpReport` (`id`,`userId`,`wayId`,`pchId`,`stationId`,`arrowId`,`photoAddress`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void a(f_2 stmt, StpReport value) {
                if (value.recordId == null) {
                    stmt.f.bindNull(1);
                } else {
                    long id = value.recordId;
                    stmt.f.bindLong(1, id);
                }

                stmt.f.bindLong(2, value.userId);
                stmt.f.bindLong(3, value.wayId);
                stmt.f.bindLong(4, value.pchId);
                stmt.f.bindLong(5, value.stationId);
                stmt.f.bindLong(6, value.arrowId);
                // A null result from serialize is stored as NULL in photoAddress.
                String photoAddress = converters.serialize(value.photoAddress);
                if (photoAddress != null) {
                    stmt.f.bindString(7, photoAddress);
                } else {
                    stmt.f.bindNull(7);
                }

            }
        };
        // The update binds eight parameters: the seven SET values in column order, then the WHERE
        // id.
        this.updateAdapter = new b<StpReport>(database) {
            @Override
            public String c() {
                // SET also writes id from the same recordId used in WHERE, so a matched row keeps
                // its key.
                return "UPDATE OR ABORT `StpReport` SET `id` = ?,`userId` = ?,`wayId` = ?,`pchId` = ?,`stationId` = ?,`arrowId` = ?,`photoAddress` = ? WHERE `id` = ?";
            }

            @Override
            public void a(f_2 stmt, StpReport value) {
                if (value.recordId == null) {
                    stmt.f.bindNull(1);
                } else {
                    long id = value.recordId;
                    stmt.f.bindLong(1, id);
                }

                stmt.f.bindLong(2, value.userId);
                stmt.f.bindLong(3, value.wayId);
                stmt.f.bindLong(4, value.pchId);
                stmt.f.bindLong(5, value.stationId);
                stmt.f.bindLong(6, value.arrowId);
                String photoAddress = converters.serialize(value.photoAddress);
                if (photoAddress != null) {
                    stmt.f.bindString(7, photoAddress);
                } else {
                    stmt.f.bindNull(7);
                }

                // A null recordId binds WHERE id = NULL. In SQL that matches no row, so nothing is
                // updated.
                if (value.recordId == null) {
                    stmt.f.bindNull(8);
                } else {
                    long whereId = value.recordId;
                    stmt.f.bindLong(8, whereId);
                }

            }
        };
    }
}
