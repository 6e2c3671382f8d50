/*
 * Abstract ViewDataBinding base that holds the submit button and input field handed up by
 * PicketDialogBinding's constructor, plus the viewModel field that setViewModel assigns. The
 * subclass decides how a change of view model leads to a rebind.
 */
package app.dialog.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import app.ui.dialog.viewmodel.PicketDialogViewModel;

public abstract class PicketDialogBase extends ViewDataBinding {

  public final Button submitButton;
  public final EditText inputField;
  public PicketDialogViewModel viewModel;

  public PicketDialogBase(Object component, View root, int localFieldCount, Button submitButton,
      EditText inputField) {
    super(component, root, localFieldCount);
    this.submitButton = submitButton;
    this.inputField = inputField;
  }

  public abstract void setViewModel(PicketDialogViewModel model);
}
