package app.data.dao;

/**
 * PicketReportDaoImpl implements this type, which declares no methods.
 */
public abstract interface PicketReportDao {
}
