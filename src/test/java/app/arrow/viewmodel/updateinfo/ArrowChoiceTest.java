/*
 * Checks the three switch-choice view models against a real Room-backed component:
 * StationViewModel lists pchs, ReportViewModel stations and ArrowListViewModel switches.
 * Repository calls run on the single io executor, and waitFor idles the main looper until a
 * model's rows have arrived, so state is read only after loading. Clicks are simulated with views
 * tagged by row position: row 0 is a placeholder whose click raises the reset event, while a real
 * row stores its id in settings. Choosing a switch also creates its report, which is read back to
 * check every id it carries.
 */
package app.arrow.viewmodel.updateinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import app.arrow.model.ItemArrow;
import app.arrow.model.ItemPch;
import app.arrow.model.ItemStation;
import app.choise.model.ArrowPojo;
import app.choise.model.PredPojo;
import app.choise.model.StationPojo;
import app.choise.model.WayPojo;
import app.di.RoomReportRepository;
import app.di.RoomReportRepositoryTest;
import app.di.component.AppComponent;
import app.track.data.AppSettings;
import app.track.data.TrackDao;
import app.track.model.StpReport;
import app.user.model.UserRecord;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The switch (arrow) choice as its three lists offer it: a pch, then a station, then a switch, whose choice
 * starts the switch report that measurements are saved to.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ArrowChoiceTest {

    /**
     * One worker thread runs the repository calls one after another, in the order they are
     * submitted.
     */
    private final ExecutorService io = Executors.newSingleThreadExecutor();
    private TrackDao repo;
    private AppSettings prefs;
    /**
     * Ids of the seeded rows, assigned inside onIo; reading them after get() returns makes the
     * worker's writes visible here.
     */
    private long user, way, pch, station, arrow;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppComponent component = RoomReportRepositoryTest.dataComponent(app);
        repo = component.repository();
        prefs = component.settings();
        onIo(() -> {
            user = repo.insertUser(new UserRecord(null, "Ivanov"));
            way = repo.insertWay(new WayPojo(null, 1, "Way 1"));
            pch = repo.insertPred(new PredPojo(null, way, "1", "Pch 1"));
            station = repo.insertStation(new StationPojo(null, way, pch, "1", "Station 1"));
            // Two switches at the one station: arrow keeps the first id, and the second, number 8,
            // makes that station's count two.
            arrow = repo.insertArrow(new ArrowPojo(null, way, pch, station, "a", 1, "Arrow 7", "7"));
            repo.insertArrow(new ArrowPojo(null, way, pch, station, "b", 1, "Arrow 8", "8"));
            return null;
        });
        // User and way go into settings after seeding, the same for all three tests.
        prefs.setUserId(user);
        prefs.setWayId(way);
    }

    @After
    public void tearDown() throws Exception {
        onIo(() -> {
            ((RoomReportRepository) repo).database.close();
            return null;
        });
        io.shutdown();
    }

    @Test
    public void pchListShowsThePlaceholderThenEachPchWithItsCounts() throws Exception {
        onIo(() -> {
            // A second station with one switch and an empty second pch give distinct counts: pch 1
            // has 2 stations and 3 switches (7, 8 and 9), pch 2 has none.
            long second = repo.insertStation(new StationPojo(null, way, pch, "2", "Station 2"));
            repo.insertArrow(new ArrowPojo(null, way, pch, second, "c", 1, "Arrow 9", "9"));
            return repo.insertPred(new PredPojo(null, way, "2", "Pch 2"));
        });
        StationViewModel model = new StationViewModel(repo, prefs);
        model.updateInfo();
        // Three items: the placeholder plus the two pchs.
        waitFor(() -> model.state.get().items.size() == 3);

        // One row a pch, with the count of its stations and of their switches.
        ItemPch row = model.state.get().items.get(1);
        // The placeholder row carries pch id -1.
        assertEquals(-1L, (long) model.state.get().items.get(0).pch.id);
        assertEquals("Pch 1", row.pch.name);
        assertEquals(2, (int) row.stationCount);
        assertEquals(3, (int) row.arrowCount);
        ItemPch empty = model.state.get().items.get(2);
        assertEquals("Pch 2", empty.pch.name);
        assertEquals(0, (int) empty.stationCount);
        assertEquals(0, (int) empty.arrowCount);

        // tagged(1) stands for a click on the first real row, so the stored pch is the one seeded
        // in setUp.
        model.getClickListener().onClick(tagged(1));
        assertTrue(prefs.hasPch());
        assertEquals(pch, prefs.getPchId());
        // Row 0 raises the reset event instead of storing a pch.
        model.getClickListener().onClick(tagged(0));
        assertTrue(model.getResetEvent().get());
    }

    @Test
    public void stationListCountsTheSwitchesOfEachStation() {
        // The station list follows the pch chosen one level up, so it is stored before updateInfo
        // runs.
        prefs.setPchId(pch);
        ReportViewModel model = new ReportViewModel(repo, prefs);
        model.updateInfo();
        // The placeholder plus Station 1, the only station in the setUp data.
        waitFor(() -> model.state.get().items.size() == 2);

        ItemStation row = model.state.get().items.get(1);
        assertEquals("Station 1", row.station.name);
        // Both seeded switches, 7 and 8, belong to Station 1.
        assertEquals(2, row.arrowCount);

        model.getClickListener().onClick(tagged(1));
        assertTrue(prefs.hasStation());
        assertEquals(station, prefs.getStationId());
    }

    @Test
    public void choosingASwitchStartsItsReport() throws Exception {
        prefs.setPchId(pch);
        prefs.setStationId(station);
        ArrowListViewModel model = new ArrowListViewModel(repo, prefs);
        model.updateInfo();
        // The placeholder plus switches 7 and 8, with 7 at row 1.
        waitFor(() -> model.state.get().items.size() == 3);
        ItemArrow row = model.state.get().items.get(1);
        assertEquals("7", row.arrow.num);

        model.getClickListener().onClick(tagged(1));
        // The report is created off the main thread, so the wait lasts until its id reaches
        // settings.
        waitFor(prefs::hasStpReport);

        assertTrue(prefs.hasArrow());
        assertEquals(arrow, prefs.getArrowId());
        // Read back on io; the report must carry the user, way, pch, station and switch current
        // when the switch was chosen.
        StpReport report = onIo(() -> repo.getMeasure(prefs.getStpReportId()));
        assertEquals(user, report.userId);
        assertEquals(way, report.wayId);
        assertEquals(pch, report.pchId);
        assertEquals(station, report.stationId);
        assertEquals(arrow, report.arrowId);

        // Checked false first, so the later true comes from the placeholder click alone.
        assertFalse(model.getResetEvent().get());
        model.getClickListener().onClick(tagged(0));
        assertTrue(model.getResetEvent().get());
    }

    /**
     * Rows are told apart by the view's tag, so a bare view tagged with the position stands in for
     * a row click.
     */
    private View tagged(int position) {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setTag(position);
        return view;
    }

    private <T> T onIo(Callable<T> call) throws Exception {
        // Blocks on get, so an exception inside the call surfaces here wrapped in an
        // ExecutionException.
        return io.submit(call).get();
    }

    /** The lists load on the IO dispatcher and hand their rows over on the main one. */
    private static void waitFor(BooleanSupplier condition) {
        // Ten seconds from now, after which the wait fails.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Each pass runs whatever the models posted to the main looper, then yields so the
            // loading thread can go on.
            ShadowLooper.idleMainLooper();
            Thread.yield();
        }
    }
}
