/*
 * Declares the data operations for the track side of the app, spanning users, ways, preds, puts,
 * stations, pickets and arrows, along with arrow and put measurements, picket reports and stp
 * reports. Its methods fall into three kinds: inserts that take one record and return a long,
 * single lookups by one id, and list lookups filtered by several long ids. No implementation is
 * shown.
 */
package app.track.data;

import app.choise.model.ArrowPojo;
import app.choise.model.PicketPojo;
import app.choise.model.PredPojo;
import app.choise.model.PutPojo;
import app.choise.model.StationPojo;
import app.choise.model.WayPojo;
import app.track.model.ArrowMeasurement;
import app.track.model.PicketReport;
import app.track.model.PutMeasurement;
import app.track.model.StpReport;
import app.user.model.UserRecord;

import java.util.List;

public interface TrackDao {

    /**
     * Every insert method takes one record and returns a long.
     */
    long insertUser(UserRecord user);

    long insertArrow(ArrowPojo arrow);

    long insertPicket(PicketPojo picket);

    long insertPred(PredPojo pred);

    long insertPut(PutPojo put);

    long insertStation(StationPojo station);

    long insertWay(WayPojo way);

    long insertArrowMeasurement(ArrowMeasurement arrowMeasurement);

    long insertPutMeasurement(PutMeasurement ordinate);

    /**
     * The single-record getters take one long id and return one record each.
     */
    PicketReport getJoint(long id);

    List<PutPojo> getPutsByWay(long identificationNum, long region_id);

    List<ArrowPojo> getArrowsByWay(long identificationNum, long region_id, long station_id);

    List<StpReport> getMeasuresByWay(long wayId, long region_id, long station_id, long pred_id);

    /**
     * updateJoint and updateMeasure return nothing, so a caller cannot tell from the result how
     * many rows changed.
     */
    void updateJoint(PicketReport pair);

    void updateMeasure(StpReport stpReport);

    long insertPicketReport(PicketReport report);

    long insertStpReport(StpReport report);

    List<ArrowMeasurement> getTracksByWay(long identificationNum);

    List<StationPojo> getStationsByWay(long identificationNum, long region_id);

    List<PicketReport> getJointsByWay(long wayId, long region_id, long pred_id);

    /**
     * Takes put_id on top of the three ids that getJointsByWay takes.
     */
    List<PicketReport> getJointsByRange(long wayId, long region_id, long pred_id, long put_id);

    StationPojo getStation(long stationId);

    List<PicketPojo> getPicketsByWay(long wayId, long region_id);

    List<StpReport> getMeasuresByRange(long wayId, long region_id, long put_id);

    PredPojo getPch(long pchId);

    List<StpReport> getMeasuresByWay2(long region_id, long put_id);

    /**
     * Takes a wayId and a pair of bounds, minRangeId and maxRangeId, not a list of ids.
     */
    List<PicketPojo> getPicketsByRange(long wayId, long minRangeId, long maxRangeId);

    /**
     * Filters by pred_id alone and returns put measurements.
     */
    List<PutMeasurement> getDefects(long pred_id);

    List<ArrowPojo> getArrowsByRange(long wayId, long region_id);

    StpReport getMeasure(long setId);

    List<PredPojo> getPreds(long identificationNum);

    UserRecord getUser(long codeId);

    PicketPojo getPicket(long picket_id);

    ArrowPojo getArrow(long id);

    WayPojo getWay(long way_id);

    PutPojo getPutById(long putId);
}
