/*
 * Keeps the floating menu in step with a FabViewModel through mDirtyFlags: setViewModel and
 * fabEnabled changes set bits and request a rebind, and executeBindings later takes and clears the
 * bits, re-reads fabEnabled and passes it with fab_menu to t.a. Click listeners are attached only
 * on a full rebind, which the constructor requests through invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import app.databinding5.ViewIds;

import f.v.t;
import main.presentation.viewmodel.FabViewModel;
import main.ui.listeners.FabClickListener;

/**
 * Binds the floating menu: its three buttons dispatch to the view model, and the menu shows only
 * while the view model's fabEnabled holds.
 */
public class MainContentBinding extends FloatingMenuBinding implements FabClickListener.ClickTarget {
  /**
   * Maps each view id to its slot in the array mapBindings fills; the slots must match the casts
   * in the private constructor.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewIds.bottom_menu, 1);
    sViewsWithIds.put(ViewIds.connectState, 2);
    sViewsWithIds.put(ViewIds.container, 3);
    sViewsWithIds.put(ViewIds.fabCamera, 4);
    sViewsWithIds.put(ViewIds.fabDictaphone, 5);
    sViewsWithIds.put(ViewIds.fabMenu, 6);
    sViewsWithIds.put(ViewIds.fabText, 7);
  }

  public final FabClickListener dictaphoneListener;
  public final FabClickListener textListener;
  public final FabClickListener cameraListener;
  // bit 0: fabEnabled changed, bit 1: view model set, bit 2: full rebind
  public long mDirtyFlags;

  public MainContentBinding(DataBindingComponent bindingComponent, View root) {
    // Slot 0 is the root; slots 1 to 7 are the id'd views in name order.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private MainContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (FrameLayout) bindings[1], (FrameLayout) bindings[2],
        (FrameLayout) bindings[3], (FloatingActionButton) bindings[4],
        (FloatingActionButton) bindings[5], (FloatingActionMenu) bindings[6],
        (FloatingActionButton) bindings[7]);
    // Set to every bit, but invalidateAll below overwrites it with 4, so the first pass is a full
    // rebind.
    mDirtyFlags = -1L;
    ((View) bindings[0]).setTag(null);
    fabPrimary.setTag(null);
    fabSecondary.setTag(null);
    fab_menu.setTag(null);
    fabTertiary.setTag(null);
    root.setTag(R.id.dataBinding, this);
    dictaphoneListener = new FabClickListener(this, 1);
    textListener = new FabClickListener(this, 2);
    cameraListener = new FabClickListener(this, 3);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Taking and clearing the flags under the lock means a change that arrives while bindings run
    // sets a fresh bit and gets its own pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    FabViewModel viewModel = mViewModel;
    boolean enabled = false;
    // Mask 7 covers all three bits; for example setViewModel alone leaves 2, which re-reads
    // fabEnabled but skips the listener block, since 2 & 4 is 0.
    if ((dirtyFlags & 7L) != 0L) {
      ObservableBoolean fabEnabled = viewModel != null ? viewModel.fabEnabled : null;
      // Registers the current fabEnabled in local slot 0, replacing any earlier one, so its
      // changes reach onFieldChange; a null view model leaves nothing observed and enabled false.
      updateRegistration(0, fabEnabled);
      enabled = fabEnabled != null && fabEnabled.get();
      t.a(fab_menu, enabled);
    }
    if ((dirtyFlags & 4L) != 0L) {
      // The pairing is fixed here: fabPrimary gets the camera listener, fabSecondary the
      // dictaphone one and fabTertiary the text one.
      fabPrimary.setOnClickListener(cameraListener);
      fabSecondary.setOnClickListener(dictaphoneListener);
      fabTertiary.setOnClickListener(textListener);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, but the value 4 alone passes both checks in executeBindings, so
      // no pending change is lost.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0, the fabEnabled observable, with field id 0 sets bit 0; any other pair returns
    // false and changes nothing.
    if (localFieldId == 0 && fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (variableId == 11) {
      setViewModel((FabViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable FabViewModel viewModel) {
    mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(11);
    requestRebind();
  }
}
