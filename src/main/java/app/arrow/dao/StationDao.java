package app.arrow.dao;

import app.choise.model.StationPojo;

import java.util.List;

/**
 * Inserts and reads StationPOJO rows; StationDaoImpl carries the insertion adapter.
 */
public interface StationDao {
    long insert(StationPojo station);

    StationPojo getById(long id);

    List<StationPojo> getByPred(long wayId, long predId);
}
