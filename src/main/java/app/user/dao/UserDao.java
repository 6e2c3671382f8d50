package app.user.dao;

import app.user.model.UserRecord;

/**
 * Inserts and reads UserPOJO rows; UserDaoImpl carries the insertion adapter.
 */
public interface UserDao {
    long insert(UserRecord user);

    UserRecord getById(long id);
}
