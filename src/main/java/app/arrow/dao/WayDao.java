package app.arrow.dao;

import app.choise.model.WayPojo;

/**
 * Inserts and reads WayPOJO rows; WayDaoImpl carries the insertion adapter.
 */
public interface WayDao {
    long insert(WayPojo way);

    WayPojo getById(long id);
}
