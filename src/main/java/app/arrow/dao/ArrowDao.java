package app.arrow.dao;

/**
 * Has no methods; ArrowDaoImpl carries the insertion adapter for ArrowPOJO rows.
 */
public interface ArrowDao {
}
