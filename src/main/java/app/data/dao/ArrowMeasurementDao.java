package app.data.dao;

/**
 * ArrowMeasurementDaoImpl implements this type, which declares no methods.
 */
public abstract interface ArrowMeasurementDao {
}
