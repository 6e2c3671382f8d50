/*
 * Runs the switch-choosing tab of MainActivity against the real settings and repository from the
 * App component. The test seeds a way id and one pch record, picks rows by their visible text and
 * fills the station dialog. It then creates switches through PicketChooserTest helpers and reads
 * the tab's chips. Each step waits with FirstRunTest.await until the views or settings it needs
 * exist. AppSettings is the shared state: the UI writes the pch and station ids, and the test
 * asserts them.
 */
package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.choise.model.PredPojo;
import app.track.data.AppSettings;
import app.track.data.TrackDao;

import com.app.core.App;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.chip.Chip;
import com.zendezo.main.presentation.activities.MainActivity;
import com.zendezo.neva_app.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Bottom item "arrow": a pch row is chosen, then the placeholder rows create a station and switches;
 * each time the tab is shown its chips show the choice.
 */
@RunWith(RobolectricTestRunner.class)
public class SwitchChooserTest {

    /**
     * Only children currently attached to the RecyclerView are searched, so a row scrolled out of
     * view is not found and null comes back.
     */
    static View rowWithText(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (hasText(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        return null;
    }

    /** Whether the view shows the text. */
    static boolean hasText(View view, String text) {
        // A hidden view hides its whole subtree, so text inside a GONE or INVISIBLE parent never
        // counts.
        if (view.getVisibility() != View.VISIBLE) return false;
        // Matches by substring: "ПЧ-7" is found in "ПЧ-7" and also in "ПЧ-70".
        if (view instanceof TextView) return ((TextView) view).getText().toString().contains(text);
        if (!(view instanceof ViewGroup)) return false;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void pchRowThenNewStationIsSavedAndChosenAndTheChipsShowTheChoice() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        AppSettings pref = app.getComponent().settings();
        TrackDao repo = app.getComponent().repository();
        // Set before MainActivity is built, so the setting is already in place when the activity
        // first reads it.
        pref.setWayId(1);
        // The returned row id is what choosing the row must store as the pch id.
        long pch = repo.insertPred(new PredPojo(null, 1, "7", "ПЧ-7"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.navigationView)).setSelectedItemId(R.id.navigation_arrow);
        // Both conditions are needed: the list must first be inflated on the tab, then hold the
        // seeded row.
        FirstRunTest.await(() -> main.findViewById(R.id.rvPchList) != null
                && rowWithText(main.findViewById(R.id.rvPchList), "ПЧ-7") != null);

        // Clicking the row should store the pch id and bring up the station list.
        rowWithText(main.findViewById(R.id.rvPchList), "ПЧ-7").performClick();
        FirstRunTest.await(() -> main.findViewById(R.id.rvStationList) != null
                && ((RecyclerView) main.findViewById(R.id.rvStationList)).getChildCount() > 0);
        assertEquals(pch, pref.getPchId());

        ((RecyclerView) main.findViewById(R.id.rvStationList)).getChildAt(0).performClick();
        // The dialog is looked up by its fragment tag, "STATION", once it has been added.
        FirstRunTest.await(() -> main.getSupportFragmentManager().findFragmentByTag("STATION") != null);
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("STATION");
        ((EditText) dialog.requireView().findViewById(R.id.etName)).setText("Сортировочная");
        dialog.requireView().findViewById(R.id.btnCreate).performClick();
        // -1L means no station is chosen; the wait ends once Create has saved and chosen the new
        // station.
        FirstRunTest.await(() -> pref.getStationId() != -1L);

        assertNotEquals(-1L, pref.getStationId());
        // Reading the station back from the repository checks that it was stored, not just chosen.
        assertEquals("Сортировочная", repo.getStation(pref.getStationId()).name);

        // A new switch starts its report and the app moves to the measurement screen; back on the tab
        // the chips show the choice, and the switch chip's close icon goes back to the switch list.
        PicketChooserTest.create(main, R.id.rvArrowList, "12");
        // The chip ids are in the same order as the expected text lists below.
        int[] chips = {R.id.pchChip, R.id.stationChip, R.id.arrowChip, R.id.reportChip};
        assertEquals(Arrays.asList("ПЧ-7", "Сортировочная", "12", "n/a"), PicketChooserTest.chipsOnTab(main, R.id.navigation_arrow, chips));
        ((Chip) main.findViewById(R.id.arrowChip)).performCloseIconClick();
        // After the close icon leads back to the switch list, a second switch replaces "12" with
        // "14" on its chip, while the pch, station and "n/a" chips stay the same.
        PicketChooserTest.create(main, R.id.rvArrowList, "14");
        assertEquals(Arrays.asList("ПЧ-7", "Сортировочная", "14", "n/a"), PicketChooserTest.chipsOnTab(main, R.id.navigation_arrow, chips));
    }
}
