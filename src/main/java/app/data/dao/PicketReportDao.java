package app.data.dao;

import app.track.model.PicketReport;

import java.util.List;

/**
 * PicketReportDaoImpl implements this type: inserts and reads the rows.
 */
public abstract interface PicketReportDao {
    long insert(PicketReport report);

    void update(PicketReport report);

    PicketReport getById(long id);

    List<PicketReport> getByPut(long wayId, long pchId, long putId);

    List<PicketReport> getByPicket(long wayId, long pchId, long putId, long picketId);
}
