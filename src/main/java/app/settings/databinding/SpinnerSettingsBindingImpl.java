/*
 * Binds a SpinnerViewModel to a layout with a spinner, a card and a next button. setViewModel,
 * observed changes to monthSelected and invalidateAll each record bits in dirtyFlags and ask for a
 * rebind. executeBindings then takes and clears those bits and updates only the views they affect.
 * The button follows monthSelected, and the spinner's adapter is built from the model's months.
 * The selection listener is installed once and writes the chosen entry back to the model, whose
 * monthSelected change returns here as bit 0.
 */
package app.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding8.ViewIds;
import app.settings.listeners.SpinnerSelectionListener;
import app.settings.viewmodel.SpinnerViewModel;

import com.zendezo.customviews.DissapearingButtonNext;

import androidx.databinding.ObservableField;
import f.v.t;

public class SpinnerSettingsBindingImpl extends SpinnerSettingsBinding implements SpinnerSelectionListener.SpinnerBindingHost {
    /**
     * Maps the card's view id to slot 3 of the array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected spinnerListener;
    // bit 0: monthSelected changed, bit 1: view model set, bit 2: full rebind
    public long dirtyFlags;
    
    public SpinnerSettingsBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        // The array has four slots: 0 is the root layout, 1 the spinner, 2 the button and 3 the
        // card, matching the casts below.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds));
    }
    
    private SpinnerSettingsBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 1,
                (DissapearingButtonNext) bindings[2],
                (CardView) bindings[3],
                (Spinner) bindings[1]);
        
        // invalidateAll replaces this all-ones value at the end of the constructor, which leaves
        // only the full-rebind bit set.
        dirtyFlags = -1L;
        nextButton.setTag(null);
        
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        
        spinner.setTag(null);
        
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        spinnerListener = new SpinnerSelectionListener(this, 1);
        // Sets bit 2 and asks for a rebind, so the first executeBindings sets the button, fills
        // the adapter and installs the listener.
        invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock, so a change flagged during the update
        // stays set for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        
        String[] monthsNames = null;
        boolean isSelected = false;
        SpinnerViewModel viewModel = this.mViewModel;
        
        // Mask 7 covers all three bits. Example: a monthSelected change alone gives flags 1. Then
        // 1 & 7 refreshes the button, while 1 & 6 is 0, so the months are neither read nor
        // reapplied.
        if ((dirtyFlags & 7) != 0) {
            ObservableField<Boolean> monthSelectedField = viewModel != null ?
                    viewModel.monthSelected : null;
            
            // Registers the field in slot 0, so its changes reach onFieldChange with id 0. Passing
            // null when there is no model drops the earlier observation.
            updateRegistration(0, monthSelectedField);
            Boolean monthSelected = monthSelectedField != null ? monthSelectedField.get() : null;
            // A null model or a null field value counts as not selected.
            isSelected  = monthSelected != null ? monthSelected : false;
            
            if (( (dirtyFlags & 6L) != 0L )  && viewModel != null) {
                monthsNames = viewModel.months;
            }
        }
        
        if ((dirtyFlags & 7) != 0) {
            t.a(nextButton, isSelected);
        }
        if ((dirtyFlags & 6L) != 0) {
            if (monthsNames != null) {
                SpinnerAdapter adapter = spinner.getAdapter();
                // replace the adapter only when its items differ from the names
                boolean changed = true;
                // Example: an adapter that already holds the same three names in the same order
                // keeps changed false, so the spinner keeps its adapter. A different count or any
                // differing name rebuilds it.
                if (adapter != null && adapter.getCount() == monthsNames.length) {
                    changed = false;
                    for (int index = 0; index < monthsNames.length; index++) {
                        if (!monthsNames[index].equals(adapter.getItem(index))) {
                            changed = true;
                            break;
                        }
                    }
                }
                if (changed) {
                    ArrayAdapter<String> newAdapter = new ArrayAdapter<>(spinner.getContext(),
                            android.R.layout.simple_spinner_item, monthsNames);
                    newAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spinner.setAdapter(newAdapter);
                }
            } else {
                // Without a model there are no names, so the spinner is left with no adapter.
                spinner.setAdapter(null);
            }
        }
        // Only a full rebind attaches the listener; setting a new model does not reinstall it.
        if ((dirtyFlags & 4L) != 0) {
            if (spinnerListener == null) {
                spinner.setOnItemSelectedListener(null);
            } else {
                // The wrapper forwards item selections to spinnerListener. The two nulls mean
                // there is no callback for nothing selected and no inverse-binding listener.
                spinner.setOnItemSelectedListener(new androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelectedComponentListener(spinnerListener, null, null));
            }
        }
    }
    
    @Override
    public void setViewModel(SpinnerViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 1 makes the next pass reread both monthSelected and the months, since 2 & 7 and
            // 2 & 6 are both non-zero.
            dirtyFlags |= 2L;
        }
        // 11 is the same variable id that setVariable accepts for the view model.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int id, Object object, int fieldId) {
        // Only slot 0, the monthSelected field registered in executeBindings, is observed; any
        // other id reports no change.
        switch (id) {
            case 0: {
                ObservableField monthSelectedField = (ObservableField) object;
                return onChangeViewModelSelected(fieldId);
            }
        }
        return false;
    }
    
    public final boolean onChangeViewModelSelected(int fieldId) {
        // Field id 0 means the whole observable value changed, and returning true asks the library
        // for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so only bit 2 remains; bit 2 lies within both masks 7 and
            // 6, so every view is still refreshed.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.cardView, 3);
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 11) {
            setViewModel((SpinnerViewModel) variable);
            return true;
        }
        return false;
    }
}
