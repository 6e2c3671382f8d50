/*
 * Implements TrackDao by forwarding each call to one of eleven DAOs of a Room AppDatabase. The
 * constructor builds the database and caches the DAOs in public fields. Every method then makes
 * exactly one DAO call, passing its arguments in the order received, and returns the result
 * unchanged, with no caching, checks or null handling of its own. Inserts return the DAO's long
 * result and updates return nothing. Because the fields are public, callers can also reach the
 * database and the DAOs directly, going around the TrackDao methods.
 */
package app.di;

import androidx.room.Room;

import app.arrow.dao.ArrowDao;
import app.arrow.dao.PicketDao;
import app.arrow.dao.PredDao;
import app.arrow.dao.PutDao;
import app.arrow.dao.StationDao;
import app.arrow.dao.WayDao;
import app.binding4.AppDependencies;
import app.choise.model.ArrowPojo;
import app.choise.model.PicketPojo;
import app.choise.model.PredPojo;
import app.choise.model.PutPojo;
import app.choise.model.StationPojo;
import app.choise.model.WayPojo;
import app.data.dao.ArrowMeasurementDao;
import app.data.dao.PicketReportDao;
import app.data.dao.PutMeasurementDao;
import app.data.dao.StpReportDao;
import app.track.data.TrackDao;
import app.track.model.ArrowMeasurement;
import app.track.model.PicketReport;
import app.track.model.PutMeasurement;
import app.track.model.StpReport;
import app.user.dao.UserDao;
import app.user.model.UserRecord;

import com.zendezo.storage.AppDatabase;

import java.util.List;

/**
 * TrackDao over the Room database. The ids are passed on in the order the callers give them:
 * way, pch, then station/put, then arrow/picket. Calls block; most callers run them on the IO
 * scope, but the title listeners (RalneZoPicketFragment, RalneZoArrowFragment) and MainActivity's
 * photo callback read on the main thread, so Room is allowed to run there.
 */
public final class RoomReportRepository implements TrackDao {

    /**
     * Each new repository builds its own database object under AppDatabase.NAME. The DAO fields
     * below all come from this instance.
     */
    public final AppDatabase database;

    public final UserDao userDao;
    public final WayDao wayDao;
    public final PredDao predDao;
    public final PutDao putDao;
    public final StationDao stationDao;
    public final ArrowDao arrowDao;
    public final PicketDao picketDao;
    public final StpReportDao stpReportDao;
    public final PicketReportDao picketReportDao;
    public final ArrowMeasurementDao arrowMeasurementDao;
    public final PutMeasurementDao putMeasurementDao;

    public RoomReportRepository(AppDependencies app) {
        // allowMainThreadQueries turns off Room's check that throws IllegalStateException for
        // queries on the main thread. Removing it would make the main-thread reads listed in the
        // class comment fail.
        database = Room.databaseBuilder(app.getApplicationContext(), AppDatabase.class, AppDatabase.NAME)
                .allowMainThreadQueries()
                .build();
        // Fetched once here so that each TrackDao method is a single forwarding call. These lines
        // only read database, so their order does not matter.
        userDao = database.userDao();
        wayDao = database.wayDao();
        predDao = database.predDao();
        putDao = database.putDao();
        stationDao = database.stationDao();
        arrowDao = database.arrowDao();
        picketDao = database.picketDao();
        stpReportDao = database.stpReportDao();
        picketReportDao = database.picketReportDao();
        arrowMeasurementDao = database.arrowMeasurementDao();
        putMeasurementDao = database.putMeasurementDao();
    }

    @Override
    public long insertUser(UserRecord user) {
        // Returns the DAO's long as is; none of the inserts here check or change it.
        return userDao.insert(user);
    }

    @Override
    public long insertArrow(ArrowPojo arrow) {
        return arrowDao.insert(arrow);
    }

    @Override
    public long insertPicket(PicketPojo picket) {
        return picketDao.insert(picket);
    }

    @Override
    public long insertPred(PredPojo pred) {
        return predDao.insert(pred);
    }

    @Override
    public long insertPut(PutPojo put) {
        return putDao.insert(put);
    }

    @Override
    public long insertStation(StationPojo station) {
        return stationDao.insert(station);
    }

    // Inserts a way row (WayPOJO).
    @Override
    public long insertWay(WayPojo way) {
        return wayDao.insert(way);
    }

    @Override
    public long insertArrowMeasurement(ArrowMeasurement arrowMeasurement) {
        return arrowMeasurementDao.insert(arrowMeasurement);
    }

    @Override
    public long insertPutMeasurement(PutMeasurement ordinate) {
        // The PutMeasurement named ordinate goes to putMeasurementDao, the same DAO that
        // getDefects reads back by report.
        return putMeasurementDao.insert(ordinate);
    }

    @Override
    public PicketReport getJoint(long id) {
        return picketReportDao.getById(id);
    }

    @Override
    public List<PutPojo> getPutsByWay(long identificationNum, long region_id) {
        // Both ids pass through in order, e.g. getPutsByWay(3, 7) calls putDao.getByPred(3, 7).
        return putDao.getByPred(identificationNum, region_id);
    }

    @Override
    public List<ArrowPojo> getArrowsByWay(long identificationNum, long region_id, long station_id) {
        // StationInteractorImpl calls this with way, pch and a station id, and all three go to
        // arrowDao.getByStation in that order.
        return arrowDao.getByStation(identificationNum, region_id, station_id);
    }

    @Override
    public List<StpReport> getMeasuresByWay(long wayId, long region_id, long station_id, long pred_id) {
        // StationInteractorImpl passes an arrow id as the last argument, so pred_id here carries
        // an arrow id to stpReportDao.getByArrow.
        return stpReportDao.getByArrow(wayId, region_id, station_id, pred_id);
    }

    @Override
    public void updateJoint(PicketReport pair) {
        picketReportDao.update(pair);
    }

    @Override
    public void updateMeasure(StpReport stpReport) {
        stpReportDao.update(stpReport);
    }

    // Inserts the picket report and returns its new id (callers create reports with it).
    @Override
    public long insertPicketReport(PicketReport jointReport) {
        return picketReportDao.insert(jointReport);
    }

    // Inserts the stp report and returns its new id (callers create reports with it).
    @Override
    public long insertStpReport(StpReport gluingJointPad) {
        return stpReportDao.insert(gluingJointPad);
    }

    // The measurements of one stp report.
    @Override
    public List<ArrowMeasurement> getTracksByWay(long identificationNum) {
        // Both interactors pass StpReport.recordId here. An empty result makes them skip the
        // report or call onEmpty.
        return arrowMeasurementDao.getByReport(identificationNum);
    }

    @Override
    public List<StationPojo> getStationsByWay(long identificationNum, long region_id) {
        // Gives the stations of a way and pch. StationInteractorImpl walks this list first when it
        // builds reports.
        return stationDao.getByPred(identificationNum, region_id);
    }

    @Override
    public List<PicketReport> getJointsByWay(long wayId, long region_id, long pred_id) {
        return picketReportDao.getByPut(wayId, region_id, pred_id);
    }

    @Override
    public List<PicketReport> getJointsByRange(long wayId, long region_id, long pred_id, long put_id) {
        // Adds a fourth id, put_id, and forwards all four in order to picketReportDao.getByPicket
        // rather than getByPut.
        return picketReportDao.getByPicket(wayId, region_id, pred_id, put_id);
    }

    // The station row with this id.
    @Override
    public StationPojo getStation(long pred_id) {
        // StpInformationInteractorImpl passes report.stationId here and shows "n/a" when the row
        // or its name is null.
        return stationDao.getById(pred_id);
    }

    @Override
    public List<PicketPojo> getPicketsByWay(long wayId, long region_id) {
        return picketDao.getByPred(wayId, region_id);
    }

    @Override
    public List<StpReport> getMeasuresByRange(long wayId, long region_id, long put_id) {
        // Three ids are forwarded in order to stpReportDao.getByStation; the third one is named
        // put_id here.
        return stpReportDao.getByStation(wayId, region_id, put_id);
    }

    // The pch (PredPOJO) row with this id.
    @Override
    public PredPojo getPch(long putId) {
        // In both interactors, a null result or a null name becomes "n/a".
        return predDao.getById(putId);
    }

    @Override
    public List<StpReport> getMeasuresByWay2(long region_id, long put_id) {
        return stpReportDao.getByPch(region_id, put_id);
    }

    @Override
    public List<PicketPojo> getPicketsByRange(long wayId, long minRangeId, long maxRangeId) {
        // Forwards the way id and both range bounds unchanged. The bounds are not compared or
        // swapped here, so their meaning is left to picketDao.getByPut.
        return picketDao.getByPut(wayId, minRangeId, maxRangeId);
    }

    // The measurements of one picket report.
    @Override
    public List<PutMeasurement> getDefects(long pred_id) {
        return putMeasurementDao.getByReport(pred_id);
    }

    @Override
    public List<ArrowPojo> getArrowsByRange(long wayId, long region_id) {
        return arrowDao.getByPred(wayId, region_id);
    }

    @Override
    public StpReport getMeasure(long setId) {
        // StpInformationInteractorImpl checks this result for null and in that case sends an empty
        // photo list or no report.
        return stpReportDao.getById(setId);
    }

    @Override
    public List<PredPojo> getPreds(long identificationNum) {
        return predDao.getByWay(identificationNum);
    }

    @Override
    public UserRecord getUser(long codeId) {
        // Both interactors pass report.userId and put the returned user's name into CaldeRioData.
        return userDao.getById(codeId);
    }

    @Override
    public PicketPojo getPicket(long picket_id) {
        return picketDao.getById(picket_id);
    }

    @Override
    public ArrowPojo getArrow(long id) {
        return arrowDao.getById(id);
    }

    @Override
    public WayPojo getWay(long way_id) {
        // The interactors use this for the way name, showing "n/a" when the row or its name is
        // null.
        return wayDao.getById(way_id);
    }

    @Override
    public PutPojo getPutById(long putId) {
        return putDao.getById(putId);
    }
}
