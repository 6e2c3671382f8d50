/*
 * Keeps the RecyclerView's adapter equal to the PchAdapter held in the PutsViewModel's observable
 * items field. Bit 1 marks a change of that field, bit 2 a new view model and bit 4 a full
 * invalidation. executeBindings reacts to any of the three by rereading the field and setting the
 * adapter.
 */
package app.binding7;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.picket.adapter.PchAdapter;
import app.picket.viewmodels.PutsViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

public class ListBindingImpl extends ListBinding {

  public long mDirtyFlags;

  public ListBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The one-slot array from mapBindings holds only the RecyclerView.
    super(bindingComponent, root, 1,
        (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.mDirtyFlags = -1;

    this.recyclerView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    PutsViewModel viewModel = this.viewModel;
    PchAdapter viewModelItemsG = null;
    // Flags of 1, 2 or 4, alone or combined, all pass this 7 mask and lead to the same reread.
    long changedFlags = dirtyFlags & 7L;
    if (changedFlags != 0) {
      ObservableField viewModelItems;
      if (viewModel != null) {
        // read viewModel.items
        viewModelItems = viewModel.items();
      } else {
        viewModelItems = null;
      }
      // The observer in slot 0 moves to the field just read, so setting a new adapter on it later
      // ends up in onFieldChange; null simply empties the slot.
      updateRegistration(0, viewModelItems);

      if (viewModelItems != null) {
        // When there is no view model or the field is empty, null stays here and the RecyclerView
        // is left without an adapter. A non-PchAdapter value fails the cast.
        viewModelItemsG = (PchAdapter) viewModelItems.get();
      }
    }
    if (changedFlags != 0) {
      this.recyclerView.setAdapter(viewModelItemsG);
    }
  }

  @Override public void setViewModel(PutsViewModel VieModel) {
    this.viewModel = VieModel;
    synchronized (this) {
      this.mDirtyFlags |= 2;
    }
    // notify observers about the changed variable
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    switch (localFieldId) {
      case (0): {
        return onViewModelItemsChanged(fieldId);
      }
    }
    return false;
  }

  public final boolean onViewModelItemsChanged(int fieldId) {
    // Id 0, the id ObservableField uses when its value is set, marks bit 1 and returns true so a
    // rebind is scheduled.
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          this.mDirtyFlags |= 1;
          return true;
        }
      }
    }
    return false;
  }

  @Override public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override public void invalidateAll() {
    synchronized (this) {
      // Setting exactly 4, inside the 7 mask, forces the adapter to be applied again on the next
      // pass.
      mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override public boolean setVariable(int variableId, Object variable) {
    // Id 11 is the one setViewModel notifies; every other id is refused with false.
    if (11 == variableId) {
      setViewModel((PutsViewModel) variable);
      return true;
    }
    return false;
  }
}
