package app.arrow.dao;

/**
 * Has no methods; PicketDaoImpl carries the insertion adapter for PicketPOJO rows.
 */
public interface PicketDao {
}
