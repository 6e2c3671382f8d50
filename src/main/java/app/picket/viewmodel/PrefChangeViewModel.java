/*
 * Holds the fragment the picket screen should show and swaps it whenever one of four settings keys
 * changes. The constructor registers a SharedPreferences listener on the settings' preferences,
 * and onCleared removes it, so reactions happen only while the view model is alive. Each handled
 * change builds a new fragment based on the key and a has-check on AppSettings, then publishes it
 * through the observable state field.
 */
package app.picket.viewmodel;

import android.content.SharedPreferences;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import app.picket.gallery.PicketInfoReportFragment;
import app.picket.gallery.PicketListFragment;
import app.picket.gallery.PicketPchReportFragment;
import app.picket.gallery.PicketPutReportFragment;
import app.picket.gallery.PicketReportListFragment;
import app.track.data.AppSettings;

import j.q.b.Intrinsics;

public final class PrefChangeViewModel extends ViewModel {
    /**
     * Starts empty, so state.get() returns null until the first handled preference change. Only
     * the listener writes it.
     */
    public final ObservableField<Fragment> state;

    // Picks the fragment to show depending on which preference changed.
    public final SharedPreferences.OnSharedPreferenceChangeListener listener = (SharedPreferences.OnSharedPreferenceChangeListener)new SharedPreferences.OnSharedPreferenceChangeListener() {
        // Key to fragment: the pch key gives the pch report when hasPch is false, else the put
        // report. The put key gives the list when hasPut is true, else the put report. The picket
        // key gives the report list when hasPicket is true, else the list. The picket report key
        // gives the info report for the stored id when hasPicketReport is true, else the report
        // list. Any other key returns with state unchanged.
        @Override
        public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
            ObservableField<Fragment> putField;
            Fragment value2;
            if (!Intrinsics.areEqual(key, PrefChangeViewModel.this.prefRepo.getPchKey())) {
                PicketListFragment listFragment;
                ObservableField<Fragment> bindableField1;
                if (!Intrinsics.areEqual(key, PrefChangeViewModel.this.prefRepo.getPutKey())) {
                    PicketReportListFragment reportListFragment;
                    ObservableField<Fragment> bindableField2;
                    if (!Intrinsics.areEqual(key, PrefChangeViewModel.this.prefRepo.getPicketKey())) {
                        if (!Intrinsics.areEqual(key, PrefChangeViewModel.this.prefRepo.getPicketReportKey()))
                            return;
                        if (PrefChangeViewModel.this.prefRepo.hasPicketReport()) {
                            // clearStpReport runs before the report id is read, so the info
                            // fragment gets whatever getPicketReportId returns after that call.
                            PrefChangeViewModel.this.prefRepo.clearStpReport();
                            PrefChangeViewModel viewModel = PrefChangeViewModel.this;
                            long l = viewModel.prefRepo.getPicketReportId();
                            ObservableField<Fragment> bindableField = viewModel.state;
                            PicketInfoReportFragment picketInfoReportFragment = new PicketInfoReportFragment(l);
                            Fragment value = picketInfoReportFragment;
                            Fragment fragment1 = bindableField.get();
                            if (value != fragment1) {
                                bindableField.set((Fragment)value);
                            }
                            return;
                        }
                        bindableField2 = PrefChangeViewModel.this.state;
                        reportListFragment = new PicketReportListFragment();
                        Fragment value1 = reportListFragment;
                        Fragment fragment = bindableField2.get();
                        if (value1 == fragment)
                            return;
                        bindableField2.set((Fragment)value1);
                        return;
                    }
                    if (PrefChangeViewModel.this.prefRepo.hasPicket()) {
                        bindableField2 = PrefChangeViewModel.this.state;
                        reportListFragment = new PicketReportListFragment();
                        Fragment value1 = reportListFragment;
                        Fragment fragment = bindableField2.get();
                        if (value1 == fragment)
                            return;
                        bindableField2.set((Fragment)value1);
                        return;
                    }
                    bindableField1 = PrefChangeViewModel.this.state;
                    listFragment = new PicketListFragment();
                    Fragment value = listFragment;
                    Fragment fragment2 = bindableField1.get();
                    if (value == fragment2)
                        return;
                    bindableField1.set((Fragment)value);
                    return;
                }
                if (PrefChangeViewModel.this.prefRepo.hasPut()) {
                    bindableField1 = PrefChangeViewModel.this.state;
                    listFragment = new PicketListFragment();
                    Fragment value = listFragment;
                    Fragment fragment2 = bindableField1.get();
                    if (value == fragment2)
                        return;
                    bindableField1.set((Fragment)value);
                    return;
                }
                // A false hasPut leads here with a new PicketPutReportFragment and falls through
                // to the shared set at the end.
                putField = PrefChangeViewModel.this.state;
                PicketPutReportFragment picketPutReportFragment = new PicketPutReportFragment();
                value2 = picketPutReportFragment;
                Fragment fragment1 = putField.get();
                if (value2 == fragment1)
                    return;
            } else {
                if (!PrefChangeViewModel.this.prefRepo.hasPch()) {
                    ObservableField<Fragment> bindableField1 = PrefChangeViewModel.this.state;
                    PicketPchReportFragment pchFragment = new PicketPchReportFragment();
                    Fragment value = pchFragment;
                    Fragment fragment1 = bindableField1.get();
                    if (value != fragment1) {
                        bindableField1.set((Fragment)value);
                    }
                    return;
                }
                putField = PrefChangeViewModel.this.state;
                PicketPutReportFragment picketPutReportFragment = new PicketPutReportFragment();
                value2 = picketPutReportFragment;
                Fragment fragment1 = putField.get();
                if (value2 == fragment1)
                    return;
            }
            // Shared tail for both put report outcomes. Example: the put key changes while hasPut
            // is false, so putField and value2 receive a new PicketPutReportFragment, which is
            // stored here. The same happens when the pch key changes while hasPch is true.
            putField.set((Fragment)value2);
        }
    };

    /**
     * Must be set before the listener can fire. The constructor assigns it before registering, so
     * callbacks always see it.
     */
    public final AppSettings prefRepo;

    public final AppSettings getPreferences() {
        return prefRepo;
    }

    @Override
    public void onCleared() {
        // Without this step the preferences object would keep notifying a cleared view model.
        this.prefRepo.getPrefs().unregisterOnSharedPreferenceChangeListener(this.listener);
    }

    public PrefChangeViewModel(AppSettings prefRepo) {
        if (prefRepo == null)
            Intrinsics.throwParameterIsNullException("prefRepo");
        this.prefRepo = prefRepo;
        this.state = new ObservableField<>();
        // The listener field is initialized before this constructor body runs, so a non-null
        // listener is registered. Keeping it in a field also holds a strong reference, which
        // matters because SharedPreferences keeps its listeners only weakly.
        this.prefRepo.getPrefs().registerOnSharedPreferenceChangeListener(this.listener);
    }
}
