/*
 * Abstract ViewDataBinding base for the new-station dialog that holds the submit button and input
 * field passed in by a subclass constructor, plus the viewModel field that setViewModel assigns.
 * Subclasses decide how a change of view model leads to a rebind.
 */
package app.dialog.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import app.ui.dialog.viewmodel.StationDialogViewModel;

public abstract class StationDialogBase extends ViewDataBinding {

  public final Button submitButton;
  public final EditText inputField;

  public StationDialogViewModel viewModel;

  public StationDialogBase(Object component, View root, int localFieldCount, Button submitButton,
      EditText inputField) {
    super(component, root, localFieldCount);
    this.submitButton = submitButton;
    this.inputField = inputField;
  }

  public abstract void setViewModel(StationDialogViewModel model);
}
