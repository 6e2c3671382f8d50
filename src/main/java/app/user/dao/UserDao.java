package app.user.dao;

/**
 * Has no methods; UserDaoImpl carries the insertion adapter for UserPOJO rows.
 */
public interface UserDao {
}
