package app.arrow.dao;

import app.choise.model.PutPojo;

import java.util.List;

/**
 * Inserts and reads PutPOJO rows; PutDaoImpl carries the insertion adapter.
 */
public interface PutDao {
    long insert(PutPojo put);

    PutPojo getById(long id);

    List<PutPojo> getByPred(long wayId, long predId);
}
