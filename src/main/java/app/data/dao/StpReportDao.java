/*
 * Declares StpReport storage: insert returns the new row id, update rewrites a report by its id,
 * getById yields a single report, and the other lookups narrow by way, pch, station and arrow ids.
 */
package app.data.dao;

import app.track.model.StpReport;

import java.util.List;

/**
 * StpReportDaoImpl implements this type: inserts and reads the rows.
 */
public abstract interface StpReportDao {
    long insert(StpReport report);

    void update(StpReport report);

    StpReport getById(long id);

    List<StpReport> getByPch(long wayId, long pchId);

    List<StpReport> getByStation(long wayId, long pchId, long stationId);

    List<StpReport> getByArrow(long wayId, long pchId, long stationId, long arrowId);
}
