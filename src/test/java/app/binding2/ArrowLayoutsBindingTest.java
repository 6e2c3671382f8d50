/*
 * Inflates each switch-choice layout with the app theme and binds it through its binding class
 * directly, with no activity around it. Each test sets a model, runs executePendingBindings so the
 * values apply at once, then reads the views the binding changed. The pch row is bound twice with
 * one binding, so the second pass shows that a placeholder model flips which of the card's first
 * two children is visible.
 */
package app.binding2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.arrow.model.ItemArrow;
import app.arrow.model.ItemPch;
import app.arrow.model.ItemStation;
import app.binding.R;
import app.choise.model.ArrowPojo;
import app.choise.model.PredPojo;
import app.choise.model.StationPojo;
import app.databinding.chips.ItemChipsBindingImpl;

import com.google.android.material.chip.Chip;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The switch choice layouts as their recovered bindings read them: a row shows either its placeholder or its
 * content, and the indicator's chips hide while their text is null.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ArrowLayoutsBindingTest {

    /**
     * AppTheme is applied through the wrapper so themed attributes in the layouts resolve when
     * inflated without an activity.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    private View inflate(int layout) {
        // A null parent with attach false returns the layout's own root view, which each binding
        // is built on.
        return inflater.inflate(layout, null, false);
    }

    @Test
    public void pchRowShowsNameAndCountsOrThePlaceholder() {
        View row = inflate(R.layout.item_pch_arrow_list);
        StationBindingImpl binding = new StationBindingImpl(null, row);
        binding.setModel(new ItemPch(new PredPojo(5L, 1L, "5", "Pch 5"), 3, 4));
        // Forces the model's values onto the views now, so the assertions can read them straight
        // away.
        binding.executePendingBindings();

        // The row's root is read as a group whose child 0 is the placeholder and child 1 the
        // content.
        android.view.ViewGroup card = (android.view.ViewGroup) row;
        assertEquals("Pch 5", ((TextView) row.findViewById(R.id.tvPchName)).getText().toString());
        // Each count stands beside its own label: 3 stations, 4 switches.
        assertEquals("3", ((TextView) ((android.view.ViewGroup) row.findViewById(R.id.stationIndicate)).getChildAt(1)).getText().toString());
        assertEquals("4", ((TextView) ((android.view.ViewGroup) row.findViewById(R.id.arrowIndicate)).getChildAt(1)).getText().toString());
        assertEquals(View.GONE, card.getChildAt(0).getVisibility());
        assertEquals(View.VISIBLE, card.getChildAt(1).getVisibility());

        // Id -1 with null counts is the placeholder shape, the same the pch list puts at row 0.
        binding.setModel(new ItemPch(new PredPojo(-1L, -1L, "", ""), null, null));
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, card.getChildAt(0).getVisibility());
        assertEquals(View.GONE, card.getChildAt(1).getVisibility());
    }

    @Test
    public void stationAndSwitchRowsShowTheirTexts() {
        View station = inflate(R.layout.item_station_list);
        ArrowBindingImpl stationBinding = new ArrowBindingImpl(null, station);
        stationBinding.setModel(new ItemStation(new StationPojo(2L, 1L, 5L, "2", "Station 2"), 6));
        stationBinding.executePendingBindings();
        assertEquals("Station 2", ((TextView) station.findViewById(R.id.tvStationName)).getText().toString());
        // The int count 6 shows as the text "6".
        assertEquals("6", ((TextView) station.findViewById(R.id.tvArrowCount)).getText().toString());

        View arrow = inflate(R.layout.item_arrow_list);
        ItemDetailBindingImpl arrowBinding = new ItemDetailBindingImpl(null, arrow);
        arrowBinding.setModel(new ItemArrow(new ArrowPojo(7L, 1L, 5L, 2L, "a", 1L, "Arrow 7", "7"), false, 0));
        arrowBinding.executePendingBindings();
        // The label is a fixed prefix followed by the switch's num field "7", not its name "Arrow
        // 7".
        assertEquals("\u0421\u0422\u041f \u2116 7", ((TextView) arrow.findViewById(R.id.tvArrowNum)).getText().toString());
    }

    @Test
    public void listLayoutsHoldTheirRecyclerViews() {
        // Only the class is checked for the switches' list layout; the other two expose
        // recyclerView, whose id must match the list in each layout.
        assertSame(ListBindingImpl.class, new ListBindingImpl(null, inflate(R.layout.list_arrows_fragment)).getClass());
        assertEquals(R.id.rvPchList, new SecondListBindingImpl(null, inflate(R.layout.list_pch_arrow_fragment)).recyclerView.getId());
        assertEquals(R.id.rvStationList, new ThirdListBindingImpl(null, inflate(R.layout.list_stations_fragment)).recyclerView.getId());
    }

    @Test
    public void arrowIndicatorChipsFollowTheirTitles() {
        // Bound without any model, so the chips' texts stay null.
        View chips = inflate(R.layout.choise_indicate_arrow_fragment);
        ItemChipsBindingImpl binding = new ItemChipsBindingImpl(null, chips);
        binding.executePendingBindings();
        Chip pch = chips.findViewById(R.id.pchChip);
        Chip arrow = chips.findViewById(R.id.arrowChip);
        // A null title hides the pch chip.
        assertEquals(View.GONE, pch.getVisibility());
        // The fields cross over: secondChip is pchChip and firstChip is arrowChip, so code using
        // them must not go by the field names' order.
        assertSame(binding.secondChip, pch);
        assertSame(binding.firstChip, arrow);
    }
}
