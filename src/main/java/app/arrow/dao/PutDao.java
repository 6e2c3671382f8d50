package app.arrow.dao;

/**
 * Has no methods; PutDaoImpl carries the insertion adapter for PutPOJO rows.
 */
public interface PutDao {
}
