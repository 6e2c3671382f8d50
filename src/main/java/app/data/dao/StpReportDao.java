package app.data.dao;

/**
 * StpReportDaoImpl implements this type, which declares no methods.
 */
public abstract interface StpReportDao {
}
