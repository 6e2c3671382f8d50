package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.track.data.AppSettings;

import com.app.core.App;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zendezo.main.presentation.activities.MainActivity;
import com.zendezo.neva_app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Bottom item "picket": the placeholder row opens the create dialog; the new pch is chosen. */
@RunWith(RobolectricTestRunner.class)
public class PicketChooserTest {

    @Test
    public void newPchFromThePlaceholderRowIsSavedAndChosen() throws Exception {
        AppSettings pref = ((App) RuntimeEnvironment.getApplication()).getComponent().settings();
        pref.setEndTime(1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.navigationView)).setSelectedItemId(R.id.navigation_picket);
        FirstRunTest.await(() -> main.findViewById(R.id.rvPchList) != null
                && ((RecyclerView) main.findViewById(R.id.rvPchList)).getChildCount() > 0);

        ((RecyclerView) main.findViewById(R.id.rvPchList)).getChildAt(0).performClick();
        FirstRunTest.await(() -> main.getSupportFragmentManager().findFragmentByTag("PCH") != null);
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("PCH");
        ((EditText) dialog.requireView().findViewById(R.id.etName)).setText("ПЧ-7");
        dialog.requireView().findViewById(R.id.btnCreate).performClick();
        FirstRunTest.await(() -> pref.getRetries() != -1L);

        assertNotEquals(-1L, pref.getRetries());
        assertEquals("ПЧ-7", ((App) RuntimeEnvironment.getApplication()).getComponent().repository().getPut(pref.getRetries()).name);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
