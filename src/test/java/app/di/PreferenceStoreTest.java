/*
 * Checks AppSettings as handed out by a data component built over the test application. Each
 * setter writes one long into the "TEMPLATE_MSD_PREF" shared preferences under its own key. The
 * test reads that file directly to check the key names, and reads it again through a second
 * AppSettings. A second test runs the sign-out sequence of clear calls and checks that every key
 * holds -1 afterwards.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import app.track.data.AppSettings;

import android.app.Application;

import app.binding4.AppDependencies;
import app.di.component.AppComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The current choices as the app's component hands them out: one long per key in
 * "TEMPLATE_MSD_PREF", -1 when unset.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PreferenceStoreTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Reuses the repository test's component factory, so settings come from the same wiring as the
     * repository.
     */
    private final AppComponent component = RoomReportRepositoryTest.dataComponent(app);
    private final AppSettings pref = component.settings();
    /**
     * The raw preference file lets the test check key names, independently of the AppSettings
     * getters.
     */
    private final SharedPreferences file = app.getSharedPreferences("TEMPLATE_MSD_PREF", Context.MODE_PRIVATE);

    /** A user, a way and one of each choice, ids 1 to 9. */
    private void chooseEverything() {
        pref.setUserId(1);
        pref.setWayId(2);
        pref.setPchId(3);
        pref.setPutId(4);
        pref.setStationId(5);
        pref.setPicketId(6);
        pref.setArrowId(7);
        pref.setStpReportId(8);
        pref.setPicketReportId(9);
    }

    @Test
    public void eachChoiceIsStoredUnderItsKey() {
        // An unset id reads as -1 and hasWay is false, so -1 means nothing has been chosen.
        assertEquals(-1L, pref.getWayId());
        assertFalse(pref.hasWay());

        chooseEverything();

        // A missing key would also read as the default -1, so each expected value (1 to 9) proves
        // a real write under that exact name.
        assertEquals(1L, file.getLong("userName", -1));
        assertEquals(2L, file.getLong("wayChoised", -1));
        assertEquals(3L, file.getLong("pchChoised", -1));
        assertEquals(4L, file.getLong("putChoised", -1));
        assertEquals(5L, file.getLong("stationChoised", -1));
        assertEquals(6L, file.getLong("picketChoised", -1));
        assertEquals(7L, file.getLong("arrowChoised", -1));
        assertEquals(8L, file.getLong("stpReportChoised", -1));
        assertEquals(9L, file.getLong("picketReportChoised", -1));

        // Another settings object from the component reads the same file.
        AppSettings again = component.settings();
        // Values written through one AppSettings are read back through another from the same
        // component, so the store is the shared file and not object state.
        assertEquals(1L, again.getUserId());
        assertEquals(2L, again.getWayId());
        assertEquals(3L, again.getPchId());
        assertEquals(4L, again.getPutId());
        assertEquals(5L, again.getStationId());
        assertEquals(6L, again.getPicketId());
        assertEquals(7L, again.getArrowId());
        assertEquals(8L, again.getStpReportId());
        assertEquals(9L, again.getPicketReportId());
        assertTrue(again.hasWay() && again.hasPch() && again.hasPut() && again.hasStation()
                && again.hasPicket() && again.hasArrow() && again.hasStpReport() && again.hasPicketReport());
        assertEquals("pchChoised", again.getPchKey());
        assertEquals("stpReportChoised", again.getStpReportKey());
    }

    @Test
    public void signOutClearsEveryChoice() {
        chooseEverything();

        // The drawer's sign-out, MainActivity.kt:185-195.
        pref.clearArrow();
        pref.clearStation();
        pref.clearPch();
        pref.clearStp();
        pref.clearPut();
        pref.clearPicket();
        pref.clearStpReport();
        pref.clearPicketReport();
        pref.clearWay();
        pref.clearReport();
        pref.clearUser();

        // reportChoised and stpChoised are never set by chooseEverything; their checks show that
        // clearReport and clearStp also write -1.
        for (String key : new String[] {"userName", "wayChoised", "pchChoised", "putChoised", "stationChoised",
                "picketChoised", "arrowChoised", "stpReportChoised", "picketReportChoised", "reportChoised",
                "stpChoised"}) {
            // The default here is 0, not -1, so a pass proves that -1 was written, not merely that
            // the key is absent.
            assertEquals(key, -1L, file.getLong(key, 0));
        }
        assertFalse(pref.hasWay() || pref.hasPch() || pref.hasPut() || pref.hasStation() || pref.hasPicket()
                || pref.hasArrow() || pref.hasStpReport() || pref.hasPicketReport());
    }
}
