/*
 * Walks the first-run activity from typing an operator name to choosing a railway. After each step
 * it checks what the repository and settings hold, and ends with the start of MainActivity. await
 * is the polling helper that other tests share for work finishing off the main thread.
 */
package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import app.track.data.AppSettings;
import app.track.data.TrackDao;
import app.user.model.UserRecord;

import com.app.core.App;
import com.zendezo.main.presentation.activities.MainActivity;
import com.zendezo.neva_app.R;
import com.zendezo.primarysettings.presentation.activities.PrimarySettingsActivity;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** First-run setup as a user meets it after the permission screen: the name, then the railway. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

    private final App app = (App) RuntimeEnvironment.getApplication();

    /** Idles the main looper until the condition holds: the saves run on Dispatchers.IO. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // Runs at most 100 rounds of idle plus a 50 ms sleep, about 5 s. It returns without
        // failing if the condition never holds, so the caller's assertions report it. The final
        // idle runs work posted during the last round.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void nameThenRailwayThenMainScreen() throws Exception {
        AppSettings pref = app.getComponent().settings();
        TrackDao repo = app.getComponent().repository();
        PrimarySettingsActivity activity = Robolectric.buildActivity(PrimarySettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        EditText name = activity.findViewById(R.id.etOperator);
        name.setText("Иван");
        // A shorter name typed over a longer one must leave Next disabled.
        name.setText("Ива");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.findViewById(R.id.btnNext).isEnabled());

        name.setText("Иванов");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.findViewById(R.id.btnNext).isEnabled());
        activity.findViewById(R.id.btnNext).performClick();
        // The save runs off the main thread, so this waits for the railway spinner, which appears
        // with the next step.
        await(() -> activity.findViewById(R.id.spinnerWays) != null);
        // The user is stored under the id now kept in the settings.
        assertEquals(new UserRecord(pref.getUserId(), "Иванов"), repo.getUser(pref.getUserId()));

        Spinner ways = activity.findViewById(R.id.spinnerWays);
        // Index 1 is expected to be the railway named below.
        ways.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btnNext).performClick();
        // Waits for both the saved railway id and the started activity; peek leaves the intent in
        // place for the read below.
        await(() -> pref.getWayId() != -1L && shadowOf(app).peekNextStartedActivity() != null);

        assertEquals("Московская", repo.getWay(pref.getWayId()).name);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Moving on to the main screen finishes the setup activity.
        assertTrue(activity.isFinishing());
    }
}
