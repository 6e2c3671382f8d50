package app.arrow.dao;

import app.choise.model.PicketPojo;

import java.util.List;

/**
 * Inserts and reads PicketPOJO rows; PicketDaoImpl carries the insertion adapter.
 */
public interface PicketDao {
    long insert(PicketPojo picket);

    PicketPojo getById(long id);

    List<PicketPojo> getByPred(long wayId, long predId);

    List<PicketPojo> getByPut(long wayId, long predId, long putId);
}
