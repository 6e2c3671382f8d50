/*
 * Binds the station dialog layout to a StationDialogViewModel in both directions. executeBindings
 * shows stationName in the text field and enables the submit button only for non-empty text. The
 * text watcher copies edits back into stationName, and a button click launches
 * CreateStationCoroutine in the view model's scope. Pending work is kept as bits in dirtyFlags:
 * 0x1 for a change of the observed field, 0x2 for a new view model and 0x4 for a full invalidate.
 * Setters mark a bit and request a rebind, and executeBindings consumes the bits.
 */
package app.dialog.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.dialog.Checks;
import app.ui.common.click.ClickForwarder;
import app.ui.dialog.viewmodel.CreateStationCoroutine;
import app.ui.dialog.viewmodel.StationDialogViewModel;

public class StationDialogBinding extends StationDialogBase implements ClickForwarder.ClickHandler {

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public InverseBindingListener textChangeListener;

  @NonNull
  public final View.OnClickListener clickListener;

  /**
   * Bit set guarded by synchronized(this). Bits 0x8 and 0x10 are only ever added to the local copy
   * inside executeBindings, to note whether the name value was null.
   */
  public long dirtyFlags;

  public StationDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects three views from the layout: index 0 is the root LinearLayout, index 1
    // the EditText and index 2 the submit Button, as the casts below expect.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private StationDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (Button) bindings[2], (EditText) bindings[1]);
    // Reverse path: on each text change the field's current string is copied into
    // viewModel.stationName. With no view model, or no stationName field, the edit is dropped.
    this.textChangeListener = new InverseBindingListener() {
      @Override
      public void onChange() {
        String textString = TextViewBindingAdapter.getTextString(inputField);
        StationDialogViewModel viewModelVariable = StationDialogBinding.this.viewModel;
        boolean viewModelHasStationName = (viewModelVariable != null);
        // viewModel.stationName
        if (viewModelHasStationName) {
          ObservableField<String> stationName = viewModelVariable.stationName;
          boolean stationNameHasSet = (stationName != null);
          if (stationNameHasSet) {
            stationName.set(textString);
          }
        }
      }
    };
    this.dirtyFlags = -1L;
    this.submitButton.setTag(null);
    this.inputField.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.clickListener = new ClickForwarder(this, 1);
    // invalidateAll overwrites the -1 set above with 0x4 alone, so the first pass both fills the
    // views and attaches the listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 is observed, which is the stationName registration made in
    // executeBindings; any other id returns false.
    if (localFieldId != 0) {
      return false;
    }
    return markDirtyFlag(fieldId);
  }

  public final boolean markDirtyFlag(int fieldId) {
    // 0 stands for a change of the whole observed field
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlagsLocal;
    // The flags are read and cleared under the lock. A change that arrives while the views are
    // being updated therefore sets fresh bits and triggers another pass instead of being lost.
    synchronized (this) {
      dirtyFlagsLocal = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ObservableField<String> viewModelStationName = null;
    String viewModelStationNameValue = null;
    StationDialogViewModel viewModelVariable = this.viewModel;
    boolean viewModelStationNameXdirtyEnabled = false;
    int stationNameXnullCount = 0;

    long viewModelXdirty = (dirtyFlagsLocal) & 0x7L;
    boolean viewModelXdirtyEnabled = (viewModelXdirty != 0);
    if (viewModelXdirtyEnabled) {

      // read viewModel.stationName
      if (viewModelVariable != null) {
        viewModelStationName = viewModelVariable.stationName;
      }
      // Registering slot 0 again with the current field moves observation to the current view
      // model's stationName; with no view model, null is passed.
      updateRegistration(0, viewModelStationName);

      // read viewModel.stationName.get()
      viewModelStationNameValue = viewModelStationName != null ? viewModelStationName.get() : null;
      // Bit 0x10 records a non-null name and bit 0x8 a null one; only 0x10 leads to reading the
      // length.
      viewModelStationNameXdirtyEnabled = viewModelStationNameValue != null;
      if (viewModelXdirtyEnabled) {
        if (viewModelStationNameXdirtyEnabled) {
          dirtyFlagsLocal |= 0x10L;
        } else {
          dirtyFlagsLocal |= 0x8L;
        }
      }
    }
    if (((dirtyFlagsLocal) & 0x10L) != 0)  {
      if (viewModelStationNameValue != null) {
        stationNameXnullCount = viewModelStationNameValue.length();
      }
    }
    // True only for a length above zero. An empty string gives 0 and leaves the button disabled,
    // and "A1" gives 2 and enables it. A null name never reaches the length check, so it also
    // leaves the button disabled.
    boolean stationNameXnullTextIsEmpty = (stationNameXnullCount) > (0);
    boolean enableButtonBoolean = viewModelStationNameXdirtyEnabled ?
        stationNameXnullTextIsEmpty
        : false;

    if (((dirtyFlagsLocal) & 0x7L) != 0) {
      submitButton.setEnabled(enableButtonBoolean);
      TextViewBindingAdapter.setText(inputField, viewModelStationNameValue);
    }
    // The listeners are attached only when 0x4 is set, which happens on the first pass and after
    // invalidateAll, not on every field change.
    if (((dirtyFlagsLocal) & 0x4L) != 0) {
      submitButton.setOnClickListener(clickListener);
      TextViewBindingAdapter.setTextWatcher(inputField, null, null, null,
          textChangeListener);
    }
  }

  @Override
  public final void onClick2(int viewId, View rootView) {
    StationDialogViewModel viewModelVariable = this.viewModel;
    boolean viewModelXboolean = viewModelVariable != null;
    // view model
    if (viewModelXboolean) {
      // submit
      Checks.launch(
          viewModelVariable.scope,
          null,
          null,
          new CreateStationCoroutine(viewModelVariable, null),
          3, null
      );
    }
  }

  @Override
  public void setViewModel(@Nullable StationDialogViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    // binding id of the viewModel variable
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override public boolean setVariable(int variableId, Object variable) {
    // Any other variable id is refused with false. A value that is not a StationDialogViewModel
    // fails the cast with a ClassCastException.
    if (11 == variableId) {
      setViewModel((StationDialogViewModel) variable);
      return true;
    }
    return false;
  }
}
