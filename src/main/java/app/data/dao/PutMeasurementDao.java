package app.data.dao;

/**
 * PutMeasurementDaoImpl implements this type, which declares no methods.
 */
public interface PutMeasurementDao {
}
