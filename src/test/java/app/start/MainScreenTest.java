/*
 * Drives the main screen's bottom navigation, drawer and FAB, checking after each action the
 * fragment in R.id.container, the next started activity or the latest toast. shown idles the
 * looper before reading the container. drawer fires a menu item directly, and nextStarted consumes
 * the queued start intent.
 */
package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.measurement.ui.MeasurementFragment;
import app.picket.ui.PicketFragment;
import app.scan.device.ScanDeviceFragment;
import app.security.ui.SecurityFragment;
import app.track.data.AppSettings;

import com.app.core.App;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.zendezo.main.presentation.activities.MainActivity;
import com.zendezo.neva_app.R;
import com.zendezo.permissions.PermissionsActivity;
import com.zendezo.talrabex.presentation.activities.DatabaseDisplayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The main screen's drawer and bottom menu reach their destinations; Back returns to measurements. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private final App app = (App) RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new test object per test, so each test gets its own freshly set-up activity.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    private Fragment shown() {
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private void drawer(int item) {
        NavigationView drawer = main.findViewById(R.id.navigation_view);
        // performIdentifierAction fires the item as if chosen, without opening the drawer.
        drawer.getMenu().performIdentifierAction(item, 0);
    }

    private String nextStarted() {
        // Taking the intent removes it from the queue, so the next call sees the following start.
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void menusReachTheirScreensAndBackReturnsToMeasurements() {
        assertTrue(shown() instanceof MeasurementFragment);

        ((BottomNavigationView) main.findViewById(R.id.navigationView)).setSelectedItemId(R.id.navigation_picket);
        assertTrue(shown() instanceof PicketFragment);
        // Back from the picket tab returns to the measurement screen.
        main.onBackPressed();
        assertTrue(shown() instanceof MeasurementFragment);

        drawer(R.id.nav_security);
        assertTrue(shown() instanceof SecurityFragment);
        drawer(R.id.navigation_connect);
        assertTrue(shown() instanceof ScanDeviceFragment);
        drawer(R.id.navigation_database);
        // The database item starts another activity instead of replacing the container's fragment.
        assertEquals(DatabaseDisplayActivity.class.getName(), nextStarted());

        main.findViewById(R.id.fabDictaphone).performClick();
        shown();
        // The dictaphone button only shows the not-supported toast.
        assertEquals(main.getString(R.string.not_supported_this_version), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signOutClearsTheChoicesAndReturnsToThePermissionScreen() {
        AppSettings pref = app.getComponent().settings();
        // The three choices are set to non-default values so that their reset by sign out shows.
        pref.setUserId(1);
        pref.setWayId(2);
        pref.setPicketReportId(3);

        drawer(R.id.sign_out);

        // Sign out resets the user, railway and report ids to -1, starts the permission screen and
        // finishes the main activity.
        assertEquals(-1L, pref.getUserId());
        assertEquals(-1L, pref.getWayId());
        assertEquals(-1L, pref.getPicketReportId());
        assertEquals(PermissionsActivity.class.getName(), nextStarted());
        assertTrue(main.isFinishing());
    }
}
