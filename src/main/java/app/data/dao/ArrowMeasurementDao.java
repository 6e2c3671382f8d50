package app.data.dao;

import app.track.model.ArrowMeasurement;

import java.util.List;

/**
 * ArrowMeasurementDaoImpl implements this type: inserts and reads the rows.
 */
public abstract interface ArrowMeasurementDao {
    long insert(ArrowMeasurement measurement);

    List<ArrowMeasurement> getByReport(long stpReportId);
}
