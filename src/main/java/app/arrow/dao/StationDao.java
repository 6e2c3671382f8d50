package app.arrow.dao;

/**
 * Has no methods; StationDaoImpl carries the insertion adapter for StationPOJO rows.
 */
public interface StationDao {
}
