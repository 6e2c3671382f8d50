package app.data.dao;

import app.track.model.PutMeasurement;

import java.util.List;

/**
 * PutMeasurementDaoImpl implements this type: inserts and reads the rows.
 */
public interface PutMeasurementDao {
    long insert(PutMeasurement measurement);

    List<PutMeasurement> getByReport(long picketReportId);
}
