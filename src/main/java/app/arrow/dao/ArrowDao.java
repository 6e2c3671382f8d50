package app.arrow.dao;

import app.choise.model.ArrowPojo;

import java.util.List;

/**
 * Inserts and reads ArrowPOJO rows; ArrowDaoImpl carries the insertion adapter.
 */
public interface ArrowDao {
    long insert(ArrowPojo arrow);

    ArrowPojo getById(long id);

    List<ArrowPojo> getByPred(long wayId, long predId);

    List<ArrowPojo> getByStation(long wayId, long predId, long stationId);
}
