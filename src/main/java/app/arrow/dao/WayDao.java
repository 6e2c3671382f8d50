package app.arrow.dao;

/**
 * Has no methods; WayDaoImpl carries the insertion adapter for WayPOJO rows.
 */
public interface WayDao {
}
