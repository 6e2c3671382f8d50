/*
 * Holds the next button, text field and current UserInputViewModel for a data-binding layout;
 * setViewModel is left to the concrete binding.
 */
package app.settings.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import app.settings.viewmodel.UserInputViewModel;

import com.zendezo.customviews.DissapearingButtonNext;

public abstract class SettingsBaseBinding extends ViewDataBinding {
    public final DissapearingButtonNext nextButton;
    public final EditText inputField;
    /**
     * The text listeners read this field to reach the model; it stays null until setViewModel
     * assigns it.
     */
    public UserInputViewModel viewModel;

    public SettingsBaseBinding(Object obj, View view, int i2, DissapearingButtonNext button, EditText field) {
        super(obj, view, i2);
        this.nextButton = button;
        this.inputField = field;
    }

    public abstract void setViewModel(UserInputViewModel userInputViewModel);
}
