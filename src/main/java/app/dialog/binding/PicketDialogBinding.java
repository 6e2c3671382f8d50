/*
 * Binds the picket dialog's edit text and submit button to PicketDialogViewModel.inputText.
 * setViewModel, invalidateAll and onFieldChange record changes as bits in dirtyFlags and request a
 * rebind. executeBindings takes and clears the bits under the lock, attaches listeners on a full
 * pass, writes the text into the field, and enables the button only for non-empty text. Typed text
 * returns through inputWatcher into inputText. A click reaches onClick2, which launches
 * CreatePicketCoroutine on the view model's scope.
 */
package app.dialog.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.dialog.Checks;
import app.ui.common.click.ClickForwarder;
import app.ui.dialog.viewmodel.PicketDialogViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

public class PicketDialogBinding extends PicketDialogBase implements ClickForwarder.ClickHandler {

  // bit 0: text field changed, bit 1: view model set, bit 2: full rebind
  public long dirtyFlags = -1L;

  public final LinearLayout rootLayout;

  /**
   * Wraps this binding as its ClickHandler, and is attached to the submit button only in a pass
   * with bit 2 set.
   */
  public final View.OnClickListener clickListener;

  @Override
  public final void onClick2(int view, View targetView) {
    // Without a view model, the click does nothing.
    final PicketDialogViewModel model = this.viewModel;
    if (model != null) {
      Checks.launch(model.scope, null, null, new app.ui.dialog.viewmodel.CreatePicketCoroutine(model, null), 3, null);
    }
  }

  /**
   * Only fieldId 0 sets bit 0 and returns true, which lets ViewDataBinding schedule a rebind. Any
   * other id returns false.
   */
  public final boolean markInputDirty(int field) {
    if (field == 0) {
      synchronized (this) {
        dirtyFlags |= 1;
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        ObservableField changedField = (ObservableField) object;
        return markInputDirty(fieldId);
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The bits are copied and cleared under the lock, so a change flagged during this pass sets
    // new bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    PicketDialogViewModel viewModel = this.viewModel;
    boolean inputFieldMaxLength = false;
    String takeTextOldGet = null;
    boolean downloadViewVisible = false;

    long flags = dirtyFlags & 7;
    if (flags != 0) {
      ObservableField<String> viewModelInputText = null;
      if (viewModel != null) {
        viewModelInputText = viewModel.inputText;
      }
      // Registering on each pass moves the observer to a replaced view model's field, and a null
      // view model unregisters slot 0.
      updateRegistration(0, viewModelInputText);
      if (viewModelInputText != null) {
        takeTextOldGet = viewModelInputText.get();
      }
      downloadViewVisible = takeTextOldGet != null;
      if (flags != 0) {
        // bit 4: text present, bit 3: text missing
        if (downloadViewVisible) {
          dirtyFlags |= 16;
        } else {
          dirtyFlags |= 8;
        }
      }
    }
    boolean minBinderValue = false;
    // Example: "12" has length 2, so the button is enabled. "" has length 0, so it is disabled. A
    // null value took the bit 3 path, so the button stays disabled.
    if ((dirtyFlags & 16) != 0) {
      if (takeTextOldGet != null) {
        minBinderValue = takeTextOldGet.length() > 0;
      } else {
        minBinderValue = false;
      }
      flags = (dirtyFlags & 7);
      if (flags != 0) {
        if (!downloadViewVisible) {
          inputFieldMaxLength = false;
        } else {
          inputFieldMaxLength = minBinderValue;
        }
      }
    }

    // Bit 2 comes only from invalidateAll, which the constructor calls, so the listeners are
    // attached in the first pass.
    if ((dirtyFlags & 4) != 0) {
      submitButton.setOnClickListener(clickListener);
      TextViewBindingAdapter.setTextWatcher(inputField, null, null, null, inputWatcher);
    }
    if (flags != 0) {
      submitButton.setEnabled(inputFieldMaxLength);
      TextViewBindingAdapter.setText(inputField, takeTextOldGet);
    }
  }

  public PicketDialogBinding(DataBindingComponent component, View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, null));
  }

  private PicketDialogBinding(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, 1, (Button) bindings[2], (EditText) bindings[1]);
    submitButton.setTag(null);
    inputField.setTag(null);
    rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    // Storing this binding on the root under the dataBinding id lets it be looked up from the view
    // later.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    clickListener = new ClickForwarder(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This assigns rather than ORs. Bit 2 alone passes the & 7 test, so the pass still refreshes
      // the text and the button.
      dirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public void setViewModel(PicketDialogViewModel model) {
    this.viewModel = model;
    synchronized (this) {
      dirtyFlags |= 2;
    }
    // 11 is the only variable id that setVariable accepts.
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  // Writes text typed by the user back into the view model.
  public InverseBindingListener inputWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // The text is copied into the view model only when both the view model and its inputText
      // field are present.
      String fieldViewOldInput = TextViewBindingAdapter.getTextString(inputField);
      PicketDialogViewModel viewModelPtr = viewModel;
      boolean isStepRecord = false;
      if (viewModelPtr != null) isStepRecord = true;
      ObservableField<String> fieldOld = null;
      if (isStepRecord) {
        fieldOld = viewModelPtr.inputText;
      }

      boolean updatedOut = isStepRecord;
      updatedOut = (updatedOut && fieldOld != null);
      if (updatedOut) {
        fieldOld.set(fieldViewOldInput);
      }
    }
  };

  @Override public boolean setVariable(int variableId, Object variable) {
    if (11 == variableId) {
      setViewModel((PicketDialogViewModel) variable);
      return true;
    }
    return false;
  }
}
