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
    private final AppComponent component = RoomReportRepositoryTest.dataComponent(app);
    private final AppSettings pref = component.settings();
    private final SharedPreferences file = app.getSharedPreferences("TEMPLATE_MSD_PREF", Context.MODE_PRIVATE);

    @Test
    public void eachChoiceIsStoredUnderItsKey() {
        assertEquals(-1L, pref.getVersion());
        assertFalse(pref.isEnabled());

        pref.setVersion(1);
        pref.setEndTime(2);
        pref.setStartTime(3);
        pref.setUserId(4);
        pref.setRegionId(5);
        pref.setSyncTime(6);
        pref.setLastId(7);
        pref.setCounter(8);
        pref.setInterval(9);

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
        assertEquals(1L, again.getSyncTime());
        assertEquals(2L, again.getVersion());
        assertEquals(3L, again.getRetries());
        assertEquals(4L, again.getMode());
        assertEquals(5L, again.getUserId());
        assertEquals(6L, again.getCount());
        assertEquals(7L, again.getStartTime());
        assertEquals(8L, again.getEndTime());
        assertEquals(9L, again.getInterval());
        assertTrue(again.isEnabled() && again.isDirty() && again.isOnline() && again.isConnected()
                && again.isLoggedIn() && again.isActive() && again.isReady() && again.isSyncing());
        assertEquals("pchChoised", again.getLocale());
        assertEquals("stpReportChoised", again.getPath());
    }

    @Test
    public void callersNamesReachTheSameKeys() {
        pref.savePchId(11);
        pref.loadPutById(12);
        pref.saveStationId(13);
        pref.loadPicketEntity(14);
        pref.setIdStp(15);
        pref.setIdStpReport(16);
        pref.loadReportById(17);
        pref.setWayId(18);

        assertEquals(11L, pref.getPchId());
        assertEquals(11L, pref.getIdPred());
        assertEquals(12L, pref.getPutId());
        assertEquals(13L, pref.getIdStation());
        assertEquals(14L, pref.getCount());
        assertEquals(15L, pref.getIdStp());
        assertEquals(16L, pref.getIdStpReport());
        assertEquals(17L, pref.getSelectedPicketId());
        assertEquals(18L, pref.getWayId());
        assertTrue(pref.hasSelectedPicket() && pref.hasSelectedPch() && pref.hasReportList());

        pref.clearPch();
        pref.clearPut();
        pref.clearPicket();
        assertFalse(pref.getDirty() || pref.getOnline() || pref.getLogin());
    }

    @Test
    public void signOutClearsEveryChoice() {
        pref.setVersion(1);
        pref.setEndTime(2);
        pref.setStartTime(3);
        pref.setUserId(4);
        pref.setRegionId(5);
        pref.setSyncTime(6);
        pref.setLastId(7);
        pref.setCounter(8);
        pref.setInterval(9);

        // The drawer's sign-out, MainActivity.kt:185-195.
        pref.open();
        pref.commit();
        pref.disconnect();
        pref.resetCounter();
        pref.clearCache();
        pref.reset();
        pref.clearSession();
        pref.sync();
        pref.flush();
        pref.close();
        pref.clearAll();

        for (String key : new String[] {"userName", "wayChoised", "pchChoised", "putChoised", "stationChoised",
                "picketChoised", "arrowChoised", "stpReportChoised", "picketReportChoised", "reportChoised",
                "stpChoised"}) {
            assertEquals(key, -1L, file.getLong(key, 0));
        }
        assertFalse(pref.isEnabled() || pref.isDirty() || pref.isOnline() || pref.isConnected() || pref.isLoggedIn()
                || pref.isActive() || pref.isReady() || pref.isSyncing());
    }
}
