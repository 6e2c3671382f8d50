/*
 * Keeps the gallery RecyclerView's adapter in step with the view model's observable adapter field.
 * setViewModel and field-change callbacks only set bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, re-registers the observer on
 * the current model's field, and sets the adapter. Bit 1 means the field changed, bit 2 a new view
 * model, and bit 4 a full invalidation.
 */
package app.gallery.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.item.GalleryAdapter;
import app.gallery.viewmodel.GalleryViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

public class GalleryBindingImpl extends GalleryBindingBase {
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 4 before any
   * binding runs.
   */
  public long dirtyFlags = -1L;

  public GalleryBindingImpl(DataBindingComponent bindingComponent, View view) {
    // mapBindings collects one view, and index 0 is taken as the RecyclerView. A local field count
    // of 1 matches the single observable registered at id 0.
    super(bindingComponent, view, 1, (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
    this.recyclerView.setTag(null);
    // Tagging the root view with this binding lets DataBindingUtil find it again for the same view
    // instead of creating another.
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public void executeBindings() {
    long flagTmp;
    synchronized (this) {
      flagTmp = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    GalleryViewModel model = this.viewModel;
    GalleryAdapter adapter = null;
    // Any of the three bits triggers the same work. Right after construction the flags are 4, and
    // 4 & 7 = 4, so the first pass sets the adapter, which is null while no view model is set.
    long changedStatesDirtyTmp = flagTmp & 7L;

    if (changedStatesDirtyTmp != 0L) {

      ObservableField<GalleryAdapter> adapterBindableField = model != null ? model.adapter : null;
      // Registers at local id 0 so changes to the field call onFieldChange; with a null field the
      // earlier registration is dropped.
      updateRegistration(0, adapterBindableField);

      if (adapterBindableField != null) {
        adapter = adapterBindableField.get();
      }
    }
    if (changedStatesDirtyTmp != 0L) {
      this.recyclerView.setAdapter(adapter);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only variable id 11 is accepted; any other id returns false so the caller knows it was not
    // handled.
    if (11 == variableId) {
      setViewModel((GalleryViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(GalleryViewModel viewModel) {

    this.viewModel = viewModel;
    synchronized (this) {
      this.dirtyFlags |= 2L;
    }
    this.notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int changedStates) {
    boolean result = false;

    switch (localFieldId) {
      case 0: {
        ObservableField<GalleryAdapter> adapterField = (ObservableField<GalleryAdapter>) object;
        result = onViewModelChanged(changedStates);
      }
    }

    return result;
  }

  public final boolean onViewModelChanged(int adapterBindablefield) {

    // Only a changedStates value of 0 marks bit 1 dirty and returns true; other values leave the
    // flags alone.
    switch (adapterBindablefield) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 1L;
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 0x4L;
    }
    this.requestRebind();
  }
}
