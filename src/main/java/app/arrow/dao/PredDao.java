package app.arrow.dao;

/**
 * Has no methods; PredDaoImpl carries the insertion adapter for PredPOJO rows.
 */
public interface PredDao {
}
