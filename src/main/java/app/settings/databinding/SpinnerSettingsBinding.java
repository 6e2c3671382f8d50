/*
 * Holds the next button, spinner and current SpinnerViewModel for a data-binding layout whose
 * views also include a card container; setViewModel is left to the concrete binding.
 */
package app.settings.databinding;

import android.view.View;
import android.widget.Spinner;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.settings.viewmodel.SpinnerViewModel;

import com.zendezo.customviews.DissapearingButtonNext;

public abstract class SpinnerSettingsBinding extends ViewDataBinding {
    public final DissapearingButtonNext nextButton;
    public final Spinner spinner;
    /**
     * SpinnerSelectionListener reads this field directly; it stays null until setViewModel assigns
     * it, and selections are ignored while it is null.
     */
    public SpinnerViewModel mViewModel;
    
    public SpinnerSettingsBinding(Object component, View view, int localieId,
                                  DissapearingButtonNext button, CardView container, Spinner spinner) {
        super(component, view, localieId);
        this.nextButton = button;
        this.spinner = spinner;
    }
    
    public abstract void setViewModel(SpinnerViewModel viewModel);
}
