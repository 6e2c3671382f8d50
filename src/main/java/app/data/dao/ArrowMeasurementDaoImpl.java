package app.data.dao;

import app.measure.convert.MeasureListConverter;
import app.track.model.ArrowMeasurement;
import app.track.model.MeasureList;
import app.track.model.Position;
import f.s.c_2;
import f.s.h_2;
import f.u.a.f.f_2;

/**
 * Writes ArrowMeasurement records to the database.
 */
public final class ArrowMeasurementDaoImpl implements ArrowMeasurementDao {

    public final h_2 database;

    public final c_2<ArrowMeasurement> insertionAdapter;

    public final MeasureListConverter converters = new MeasureListConverter();

    public ArrowMeasurementDaoImpl(h_2 database) {
        this.database = database;
        // Parameter indexes are 1-based and follow the column order in the SQL. Reordering either
        // side breaks the mapping.
        this.insertionAdapter = new c_2<ArrowMeasurement>(database) {
            @Override
            public String c() {
                // OR ABORT makes a constraint conflict fail this statement and undo its changes.
                return "INSERT OR ABORT INTO `ArrowMeasurement` (`id`,`stpReportId`,`date`,`placeId`,`measureList`,`latitude`,`longitude`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void a(f_2 stmt, ArrowMeasurement value) {
                // A null recordId is written as SQL NULL into id.
                if (value.recordId == null) {
                    stmt.f.bindNull(1);
                } else {
                    long id = value.recordId;
                    stmt.f.bindLong(1, id);
                }

                stmt.f.bindLong(2, value.stpReportId);
                stmt.f.bindLong(3, value.date);
                MeasureList measureList = value.measureList;
                // placeId takes listId and measureList takes the serialized measures. A null
                // measureList nulls both columns, while a null serialization nulls only column 5.
                if (measureList != null) {
                    stmt.f.bindLong(4, measureList.listId);
                    String measures = converters.serialize(measureList.measures);
                    if (measures != null) {
                        stmt.f.bindString(5, measures);
                    } else {
                        stmt.f.bindNull(5);
                    }
                } else {
                    stmt.f.bindNull(4);
                    stmt.f.bindNull(5);
                }

                Position it = value.position;
                // Latitude and longitude are always written or nulled together.
                if (it != null) {
                    stmt.f.bindDouble(6, it.latitude);
                    stmt.f.bindDouble(7, it.longitude);
                } else {
                    stmt.f.bindNull(6);
                    stmt.f.bindNull(7);
                }

            }
        };
    }
}
