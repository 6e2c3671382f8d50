/*
 * Checks the TrackDao that the app's data component hands out, over the real Room database under
 * Robolectric. Every repository call goes through onIo on one worker thread, which also closes the
 * database in tearDown. The tests insert rows with null ids, keep the generated ids and read the
 * rows back. They also filter lists by way, pch, station, put or report ids, and round-trip report
 * photo lists and measurement lists. dataComponent is public and static so PreferenceStoreTest can
 * build the same component.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.choise.model.ArrowPojo;
import app.choise.model.PicketPojo;
import app.choise.model.PredPojo;
import app.choise.model.PutPojo;
import app.choise.model.StationPojo;
import app.choise.model.WayPojo;
import app.track.data.TrackDao;
import app.track.model.ArrowMeasurement;
import app.track.model.Measure;
import app.track.model.MeasureList;
import app.track.model.PicketReport;
import app.track.model.Position;
import app.track.model.PutMeasurement;
import app.track.model.StpReport;
import app.user.model.UserRecord;

import android.app.Application;

import app.binding4.AppDependencies;
import app.di.component.AppComponent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The repository as the app's component hands it out, over the real Room database. Most callers use it from
 * the IO scope, so every call runs on a worker thread.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RoomReportRepositoryTest {

    /**
     * A single thread, so each repository call runs off the main thread and the database is closed
     * on the same thread it was used on.
     */
    private final ExecutorService io = Executors.newSingleThreadExecutor();
    private AppComponent component;
    private TrackDao repo;

    /** The data component as AppComponentImpl builds it for the App, over the given application. */
    public static AppComponent dataComponent(Application app) {
        // The component gets only a provider of AppDependencies that supplies the application
        // context.
        return new AppComponent(() -> new AppDependencies() {
            @Override
            public android.content.Context getApplicationContext() {
                return app;
            }

            @Override
            public com.app.core.di.AppComponent getComponent() {
                // The data component is given no core component; these tests only need the
                // context.
                return null;
            }
        });
    }

    @Before
    public void setUp() {
        component = dataComponent(RuntimeEnvironment.getApplication());
        repo = component.repository();
    }

    @After
    public void tearDown() throws Exception {
        // The database is closed through the worker thread before the executor stops, so the close
        // cannot overlap a call still running.
        onIo(() -> {
            ((RoomReportRepository) repo).database.close();
            return null;
        });
        io.shutdown();
    }

    private <T> T onIo(Callable<T> call) throws Exception {
        // get() waits for the call and rethrows its failure wrapped in ExecutionException, so an
        // assertion failing inside the lambda still fails the test.
        return io.submit(call).get();
    }

    @Test
    public void componentKeepsOneRepository() {
        // Identity, not equality: two repository() calls must return one instance, or tearDown
        // would close a different database than the tests used.
        assertTrue(repo == component.repository());
    }

    @Test
    public void rowsTheScreensCreateReadBackById() throws Exception {
        // Each insert returns the generated row id, and later rows take earlier ids as foreign
        // values, so the insert order matters.
        onIo(() -> {
            long user = repo.insertUser(new UserRecord(null, "Ivanov"));
            long way = repo.insertWay(new WayPojo(null, 12, "Way 12"));
            long pch = repo.insertPred(new PredPojo(null, way, "PCH-1", "Pch one"));
            long put = repo.insertPut(new PutPojo(null, way, pch, "P-1", "Put one"));
            long station = repo.insertStation(new StationPojo(null, way, pch, "S-1", "Station one"));
            long arrow = repo.insertArrow(new ArrowPojo(null, way, pch, station, "A-7", 3, "Switch 7", "7"));
            long picket = repo.insertPicket(new PicketPojo(null, way, pch, put, "101"));

            assertEquals(new UserRecord(user, "Ivanov"), repo.getUser(user));
            assertEquals(new WayPojo(way, 12, "Way 12"), repo.getWay(way));
            assertEquals(new PredPojo(pch, way, "PCH-1", "Pch one"), repo.getPch(pch));
            assertEquals(new StationPojo(station, way, pch, "S-1", "Station one"), repo.getStation(station));
            assertEquals(new PutPojo(put, way, pch, "P-1", "Put one"), repo.getPutById(put));
            assertEquals(new ArrowPojo(arrow, way, pch, station, "A-7", 3, "Switch 7", "7"), repo.getArrow(arrow));
            assertEquals(new PicketPojo(picket, way, pch, put, "101"), repo.getPicket(picket));
            // An id past every row (way + 100) reads back null rather than throwing.
            assertNull(repo.getWay(way + 100));
            return null;
        });
    }

    @Test
    public void listsFilterByWayPchStationAndPut() throws Exception {
        onIo(() -> {
            long way = repo.insertWay(new WayPojo(null, 1, "Way 1"));
            long otherWay = repo.insertWay(new WayPojo(null, 2, "Way 2"));
            long pch = repo.insertPred(new PredPojo(null, way, "1", "Pch 1"));
            long otherPch = repo.insertPred(new PredPojo(null, way, "2", "Pch 2"));
            repo.insertPred(new PredPojo(null, otherWay, "3", "Pch 3"));
            long put = repo.insertPut(new PutPojo(null, way, pch, "1", "Put 1"));
            long otherPut = repo.insertPut(new PutPojo(null, way, pch, "2", "Put 2"));
            repo.insertPut(new PutPojo(null, way, otherPch, "3", "Put 3"));
            long station = repo.insertStation(new StationPojo(null, way, pch, "1", "Station 1"));
            long otherStation = repo.insertStation(new StationPojo(null, way, pch, "2", "Station 2"));
            repo.insertStation(new StationPojo(null, otherWay, pch, "3", "Station 3"));
            long arrow = repo.insertArrow(new ArrowPojo(null, way, pch, station, "a", 1, "Arrow 1", "1"));
            repo.insertArrow(new ArrowPojo(null, way, pch, otherStation, "b", 1, "Arrow 2", "2"));
            long picket = repo.insertPicket(new PicketPojo(null, way, pch, put, "1"));
            repo.insertPicket(new PicketPojo(null, way, pch, otherPut, "2"));
            repo.insertPicket(new PicketPojo(null, way, otherPch, put, "3"));

            // Pch 3 belongs to otherWay and is left out; the two of this way come back in
            // insertion order.
            assertEquals(Arrays.asList(pch, otherPch), idsOfPreds(repo.getPreds(way)));
            // Put 3 is under otherPch, so only put and otherPut match (way, pch), and put comes
            // first.
            assertEquals(2, repo.getPutsByWay(way, pch).size());
            assertEquals(put, (long) repo.getPutsByWay(way, pch).get(0).id);
            // Station 3 is on otherWay, so two of the three stations match.
            assertEquals(2, repo.getStationsByWay(way, pch).size());
            assertEquals(2, repo.getArrowsByRange(way, pch).size());
            // Both arrows match (way, pch), but only the first has station as its station.
            List<ArrowPojo> arrows = repo.getArrowsByWay(way, pch, station);
            assertEquals(1, arrows.size());
            assertEquals(arrow, (long) arrows.get(0).id);
            assertEquals(2, repo.getPicketsByWay(way, pch).size());
            // The third picket has otherPch, so two match (way, pch) and only one of those has
            // put.
            List<PicketPojo> pickets = repo.getPicketsByRange(way, pch, put);
            assertEquals(1, pickets.size());
            assertEquals(picket, (long) pickets.get(0).id);
            // A way with no rows for this pch gives an empty list, not null.
            assertTrue(repo.getPutsByWay(otherWay, pch).isEmpty());
            return null;
        });
    }

    @Test
    public void reportsAreCreatedListedAndTheirPhotosUpdated() throws Exception {
        onIo(() -> {
            // The create dialogs make reports through insertStpReport/insertPicketReport and keep the id.
            long stp = repo.insertStpReport(new StpReport(null, 5, 1, 2, 3, 4, new ArrayList<>()));
            // From the third id on, the reports differ in the fourth or fifth value, so the
            // filters below narrow 3, then 2, then 1.
            repo.insertStpReport(new StpReport(null, 5, 1, 2, 3, 9, new ArrayList<>()));
            repo.insertStpReport(new StpReport(null, 5, 1, 2, 8, 4, new ArrayList<>()));
            long joint = repo.insertPicketReport(new PicketReport(null, 5, 1, 2, 6, 7, new ArrayList<>()));
            repo.insertPicketReport(new PicketReport(null, 5, 1, 2, 6, 11, new ArrayList<>()));
            repo.insertPicketReport(new PicketReport(null, 5, 1, 2, 10, 7, new ArrayList<>()));

            assertEquals(new StpReport(stp, 5, 1, 2, 3, 4, new ArrayList<>()), repo.getMeasure(stp));
            // All three stp reports share 1 and 2; the next filter keeps the two with 3, and the
            // last keeps the one with 3 and 4.
            assertEquals(3, repo.getMeasuresByWay2(1, 2).size());
            assertEquals(2, repo.getMeasuresByRange(1, 2, 3).size());
            assertEquals(1, repo.getMeasuresByWay(1, 2, 3, 4).size());
            assertEquals(new PicketReport(joint, 5, 1, 2, 6, 7, new ArrayList<>()), repo.getJoint(joint));
            // Joint queries work the same way: two picket reports have 6, and one of them has 7.
            assertEquals(2, repo.getJointsByWay(1, 2, 6).size());
            assertEquals(1, repo.getJointsByRange(1, 2, 6, 7).size());

            // MainActivity adds each new photo path to the chosen report and writes it back.
            StpReport stpReport = repo.getMeasure(stp);
            stpReport.photoAddress.add("/photos/a.jpg");
            stpReport.photoAddress.add("/photos/b.jpg");
            // The photo list is stored with the row, so the added paths only persist once the
            // report is written back through update.
            repo.updateMeasure(stpReport);
            assertEquals(Arrays.asList("/photos/a.jpg", "/photos/b.jpg"), repo.getMeasure(stp).photoAddress);
            PicketReport picketReport = repo.getJoint(joint);
            picketReport.photoAddress.add("/photos/c.jpg");
            repo.updateJoint(picketReport);
            assertEquals(Collections.singletonList("/photos/c.jpg"), repo.getJoint(joint).photoAddress);
            return null;
        });
    }

    @Test
    public void bothMeasurementKindsReadBackPerReport() throws Exception {
        onIo(() -> {
            List<Measure> measures = Arrays.asList(new Measure(1, 1520.5), new Measure(2, -3.25));
            // Each ArrowMeasurement carries an optional MeasureList and Position, a report id (7
            // or 8) and a timestamp.
            long arrowMeasure = repo.insertArrowMeasurement(new ArrowMeasurement(null, new MeasureList(4, measures), 7,
                    new Position(59.93, 30.31), 1000L));
            repo.insertArrowMeasurement(new ArrowMeasurement(null, new MeasureList(5, new ArrayList<>()), 7, null, 2000L));
            repo.insertArrowMeasurement(new ArrowMeasurement(null, null, 8, null, 3000L));
            repo.insertPutMeasurement(new PutMeasurement(null, new MeasureList(6, measures), 9, null, 4000L));

            // Only the two rows with report id 7 come back, oldest insert first.
            List<ArrowMeasurement> tracks = repo.getTracksByWay(7);
            assertEquals(2, tracks.size());
            ArrowMeasurement first = tracks.get(0);
            assertEquals(arrowMeasure, (long) first.recordId);
            assertEquals(4, first.measureList.listId);
            assertEquals(measures, first.measureList.measureList);
            assertEquals(new Position(59.93, 30.31), first.position);
            assertEquals(1000L, first.date);
            // An empty list written reads back empty; no position reads back null.
            assertTrue(tracks.get(1).measureList.measureList.isEmpty());
            assertNull(tracks.get(1).position);
            // A null MeasureList reads back null, unlike an empty one, which reads back as an
            // empty list.
            assertNull(repo.getTracksByWay(8).get(0).measureList);

            // Put measurements are read by their picket report id, 9 here.
            List<PutMeasurement> defects = repo.getDefects(9);
            assertEquals(1, defects.size());
            assertEquals(9, defects.get(0).picketReportId);
            assertEquals(6, defects.get(0).measureList.listId);
            assertEquals(measures, defects.get(0).measureList.measureList);
            return null;
        });
    }

    /**
     * Reduces preds to their ids so the order of the list can be compared with the ids returned by
     * insertPred.
     */
    private static List<Long> idsOfPreds(List<PredPojo> preds) {
        List<Long> ids = new ArrayList<>();
        for (PredPojo pred : preds) {
            ids.add(pred.id);
        }
        return ids;
    }
}
