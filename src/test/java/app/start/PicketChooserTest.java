package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.track.data.AppSettings;

import com.app.core.App;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.chip.Chip;
import com.zendezo.main.presentation.activities.MainActivity;
import com.zendezo.neva_app.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Bottom item "picket": the placeholder rows open the create dialogs; the new pch is chosen, and each
 * time the tab is shown its chips show the choice.
 */
@RunWith(RobolectricTestRunner.class)
public class PicketChooserTest {

    /** Lets the saves on Dispatchers.IO finish and the screen's 500 ms transitions run their course. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    static DialogFragment dialog(Activity main) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.isAdded()) return (DialogFragment) f;
        }
        return null;
    }

    /** The list's placeholder row: "+ Новая ПЧ", "Добавить станцию" and the like. */
    static View placeholder(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (SwitchChooserTest.hasText(row, "+ Нов") || SwitchChooserTest.hasText(row, "Добавить")) return row;
        }
        return null;
    }

    /** Taps the list's placeholder row and types the name into the create dialog it opens. */
    static void create(MainActivity main, int list, String name) throws Exception {
        FirstRunTest.await(() -> main.findViewById(list) != null && placeholder(main.findViewById(list)) != null);
        placeholder(main.findViewById(list)).performClick();
        FirstRunTest.await(() -> dialog(main) != null);
        ((EditText) dialog(main).requireView().findViewById(R.id.etName)).setText(name);
        dialog(main).requireView().findViewById(R.id.btnCreate).performClick();
        settle();
    }

    static void tap(MainActivity main, int list, String text) throws Exception {
        FirstRunTest.await(() -> main.findViewById(list) != null && SwitchChooserTest.rowWithText(main.findViewById(list), text) != null);
        SwitchChooserTest.rowWithText(main.findViewById(list), text).performClick();
        settle();
    }

    /** Shows the bottom item's tab and returns the texts of the indicator chips shown on it. */
    static List<String> chipsOnTab(MainActivity main, int item, int... chips) throws Exception {
        ((BottomNavigationView) main.findViewById(R.id.navigationView)).setSelectedItemId(item);
        settle();
        List<String> shown = new ArrayList<>();
        for (int id : chips) {
            Chip chip = main.findViewById(id);
            if (chip.isShown()) shown.add(chip.getChipText().toString());
        }
        return shown;
    }

    @Test
    public void newPchFromThePlaceholderRowIsSavedAndChosenAndTheChipsShowTheChoice() throws Exception {
        AppSettings pref = ((App) RuntimeEnvironment.getApplication()).getComponent().settings();
        pref.setWayId(1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.navigationView)).setSelectedItemId(R.id.navigation_picket);

        create(main, R.id.rvPchList, "ПЧ-7");
        assertNotEquals(-1L, pref.getPchId());
        assertEquals("ПЧ-7", ((App) RuntimeEnvironment.getApplication()).getComponent().repository().getPch(pref.getPchId()).name);

        // A new picket starts its report and the app moves to the measurement screen; back on the tab
        // the chips show the choice, and the pch chip's close icon goes back to the pch list.
        create(main, R.id.rvList, "Путь 1");
        create(main, R.id.rvList, "15");
        int[] chips = {R.id.pchChip, R.id.putChip, R.id.picketChip};
        assertEquals(Arrays.asList("ПЧ-7", "Путь 1", "15"), chipsOnTab(main, R.id.navigation_picket, chips));
        ((Chip) main.findViewById(R.id.pchChip)).performCloseIconClick();
        tap(main, R.id.rvPchList, "ПЧ-7");
        tap(main, R.id.rvList, "Путь 1");
        create(main, R.id.rvList, "16");
        assertEquals(Arrays.asList("ПЧ-7", "Путь 1", "16"), chipsOnTab(main, R.id.navigation_picket, chips));
    }
}
