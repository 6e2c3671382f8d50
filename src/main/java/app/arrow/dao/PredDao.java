package app.arrow.dao;

import app.choise.model.PredPojo;

import java.util.List;

/**
 * Inserts and reads PredPOJO rows; PredDaoImpl carries the insertion adapter.
 */
public interface PredDao {
    long insert(PredPojo pred);

    PredPojo getById(long id);

    List<PredPojo> getByWay(long wayId);
}
