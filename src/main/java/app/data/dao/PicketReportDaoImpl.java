package app.data.dao;

import app.measure.convert.PhotoAddressConverter;
import app.track.model.PicketReport;
import f.s.b;
import f.s.c_2;
import f.s.h_2;
import f.u.a.f.f_2;

/**
 * Inserts and updates PicketReport records in the database.
 */
public final class PicketReportDaoImpl implements PicketReportDao {

    public final h_2 database;

    public final c_2<PicketReport> insertionAdapter;

    public final b<PicketReport> updateAdapter;

    public final PhotoAddressConverter converters = new PhotoAddressConverter();

    public PicketReportDaoImpl(h_2 database) {
        this.database = database;
        // The seven bind indexes follow the INSERT column list in order.
        this.insertionAdapter = new c_2<PicketReport>(database) {
            @Override
            public String c() {
                // OR ABORT makes a constraint conflict fail this statement and undo its changes.
                return "INSERT OR ABORT INTO `PicketReport` (`id`,`userId`,`wayId`,`pchId`,`putId`,`picketId`,`photoAddress`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void a(f_2 stmt, PicketReport value) {
                if (value.recordId == null) {
                    stmt.f.bindNull(1);
                } else {
                    long id = value.recordId;
                    stmt.f.bindLong(1, id);
                }
                stmt.f.bindLong(2, value.userId);
                stmt.f.bindLong(3, value.wayId);
                stmt.f.bindLong(4, value.pchId);
                stmt.f.bindLong(5, value.putId);
                stmt.f.bindLong(6, value.picketId);
                // A null result from serialize is stored as NULL in photoAddress.
                String photoAddress = converters.serialize(value.photoAddress);
                if (photoAddress == null) {
                    stmt.f.bindNull(7);
                } else {
                    stmt.f.bindString(7, photoAddress);
                }

            }
        };
        // The update binds eight parameters: the seven SET values in column order, then the WHERE
        // id.
        this.updateAdapter = new b<PicketReport>(database) {
            @Override
            public String c() {
                // SET also writes id from the same recordId used in WHERE, so a matched row keeps
                // its key.
                return "UPDATE OR ABORT `PicketReport` SET `id` = ?,`userId` = ?,`wayId` = ?,`pchId` = ?,`putId` = ?,`picketId` = ?,`photoAddress` = ? WHERE `id` = ?";
            }

            @Override
            public void a(f_2 stmt, PicketReport value) {
                if (value.recordId == null) {
                    stmt.f.bindNull(1);
                } else {
                    long id = value.recordId;
                    stmt.f.bindLong(1, id);
                }
                stmt.f.bindLong(2, value.userId);
                stmt.f.bindLong(3, value.wayId);
                stmt.f.bindLong(4, value.pchId);
                stmt.f.bindLong(5, value.putId);
                stmt.f.bindLong(6, value.picketId);
                String photoAddress = converters.serialize(value.photoAddress);
                if (photoAddress == null) {
                    stmt.f.bindNull(7);
                } else {
                    stmt.f.bindString(7, photoAddress);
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
