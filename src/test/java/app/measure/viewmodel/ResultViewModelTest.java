/*
 * Drives ResultViewModel end to end under Robolectric, with the real repository and settings from
 * the test data component and a simulated GPS fix from the shadow LocationManager. Measurements
 * are published by setting the settings observable that the anonymous PeripheryHandler returns.
 * The test then polls both report tables until the save lands, and idles the main looper before
 * reading the list, unit and arrow visibility that the view model exposes. The second test checks
 * that with no chosen report ids, nothing reaches either table.
 */
package app.measure.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import androidx.databinding.ObservableField;

import app.ble.BleDevice;
import app.crossing.wear.WearLocation;
import app.di.RoomReportRepositoryTest;
import app.di.component.AppComponent;
import app.measure.location.LocationListenerImpl;
import app.measure.model.result.MeasurementItem;
import app.periphery.PeripheryHandler;
import app.track.data.AppSettings;
import app.track.data.TrackDao;
import app.track.model.ArrowMeasurement;
import app.track.model.Measure;
import app.track.model.Position;
import app.track.model.PutMeasurement;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A device measurement as the connection manager publishes it: shown in the result list and saved to the
 * chosen picket report and switch report with the last GPS fix.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResultViewModelTest {

    /**
     * Shared with the anonymous handler below: each test's set() call on it publishes a
     * measurement map to the view model.
     */
    private final ObservableField<HashMap<String, String>> settings = new ObservableField<>();
    private TrackDao repo;
    private AppSettings pref;
    /**
     * This is Robolectric's shadowed system service; the fix simulated on it becomes the Position
     * saved with each row.
     */
    private LocationManager locationManager;

    /** The device side: only the measurements map is read here. */
    private final PeripheryHandler handler = new PeripheryHandler() {
        @Override
        public ObservableField<HashMap<String, String>> getSettings() {
            return settings;
        }

        @Override
        public String getTitle() {
            return null;
        }

        @Override
        public void refresh() {
        }

        @Override
        public ObservableField<String> getSubtitleData() {
            return null;
        }

        @Override
        public ObservableField<String> getTitleData() {
            return null;
        }

        @Override
        public BleDevice getRouter() {
            return null;
        }
    };

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // dataComponent builds the repository and settings over the test application, and both
        // tests reach them through these fields.
        AppComponent component = RoomReportRepositoryTest.dataComponent(app);
        repo = component.repository();
        pref = component.settings();
        // The permission is granted because the view model is handed this LocationManager, and
        // location calls on it need fine location access.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    }

    @Test
    public void measurementIsShownAndSavedToBothChosenReports() throws Exception {
        // Picket 3 with its report 9, and switch report 7, are chosen.
        pref.setPicketId(3);
        pref.setPicketReportId(9);
        pref.setStpReportId(7);
        // The view model is built after the picket and report ids are set and before the fix and
        // the measurements arrive.
        ResultViewModel viewModel = new ResultViewModel(repo, pref, handler, locationManager, new LocationListenerImpl());
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(59.93);
        fix.setLongitude(30.31);
        fix.setTime(System.currentTimeMillis());
        // The fix comes before the measurement map, so a location exists when the save runs; the
        // asserted Position(59.93, 30.31) comes from these coordinates.
        shadowOf(locationManager).simulateLocation(fix);

        // Width and elevation at the frame rail's front joint (place 2002).
        HashMap<String, String> measures = new HashMap<>();
        measures.put("1001", "1520.5");
        measures.put("1011", "-3.25");
        // Setting the map is the trigger. Keys and values are strings, and the saved Measure
        // objects carry them parsed: for example "1520.5" becomes 1520.5 and "-3.25" becomes
        // -3.25.
        settings.set(measures);

        // The save is not seen at once, so both tables are polled through waitFor under the ids
        // chosen above: 9 for the picket report and 7 for the switch report.
        List<PutMeasurement> picketRows = waitFor(() -> repo.getDefects(9));
        List<ArrowMeasurement> switchRows = waitFor(() -> repo.getTracksByWay(7));
        // The lists are compared as sets because a HashMap's iteration order, and so the saved
        // list order, is not fixed.
        HashSet<Measure> expected = new HashSet<>(Arrays.asList(new Measure(1001, 1520.5), new Measure(1011, -3.25)));
        assertEquals(1, picketRows.size());
        // The saved list id is WearLocation.Styk's ordinal, and the same location's text is
        // expected as the result unit below.
        assertEquals(WearLocation.Styk.ordinal(), picketRows.get(0).measureList.listId);
        assertEquals(expected, new HashSet<>(picketRows.get(0).measureList.measureList));
        assertEquals(new Position(59.93, 30.31), picketRows.get(0).position);
        assertEquals(1, switchRows.size());
        assertEquals(expected, new HashSet<>(switchRows.get(0).measureList.measureList));

        // The list, unit and visibility fields are asserted only after the main looper is drained.
        shadowOf(Looper.getMainLooper()).idle();
        List<MeasurementItem> rows = viewModel.adapterData.get().list;
        // Two keys give two rows: row 0 holds the 1001 value with its title, and row 1 the 1011
        // one.
        assertEquals(2, rows.size());
        assertEquals("Ширина колеи", rows.get(0).title);
        assertEquals(1520.5, rows.get(0).value, 0.0);
        assertEquals("Возвышение", rows.get(1).title);
        assertEquals(WearLocation.Styk.text, viewModel.resultState.get().unit);
        assertEquals(View.VISIBLE, (int) viewModel.arrowVisibility.get());
    }

    @Test
    public void nothingIsSavedWithoutAChosenReport() throws Exception {
        // No picket or report id is set in this test, so the queries below look under -1, the id
        // the test treats as unset.
        new ResultViewModel(repo, pref, handler, locationManager, new LocationListenerImpl());
        HashMap<String, String> measures = new HashMap<>();
        measures.put("1001", "1520.5");
        settings.set(measures);
        // There is no row to poll for, so a fixed 300 ms pause gives any save time to land before
        // the tables are checked.
        Thread.sleep(300);
        assertTrue(repo.getDefects(-1).isEmpty());
        assertTrue(repo.getTracksByWay(-1).isEmpty());
    }

    /**
     * Re-runs the query every 20 ms until it returns rows or 5 seconds pass. It returns the last
     * result even if that is still empty, so a timeout shows up in the caller's size assert.
     */
    private static <T> List<T> waitFor(java.util.concurrent.Callable<List<T>> query) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        List<T> rows = query.call();
        while (rows.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            rows = query.call();
        }
        assertNotNull(rows);
        return rows;
    }
}
