/*
 * Binds a coordinator layout holding an app bar, a toolbar and an included floating menu, and
 * hands its FabViewModel down to that menu's binding. setViewModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later clears those bits under the lock and
 * forwards the model, and the pending check also counts the child's state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.databinding5.ViewIds;
import app.databinding5.LayoutIds;

import com.google.android.material.appbar.AppBarLayout;

import main.presentation.viewmodel.FabViewModel;

public class ContentMainBinding extends AppBarMainBinding {

  /**
   * Sized for the four mapped views. Slot 0, the root coordinator layout, holds the include of
   * main_content at binding index 1.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    String[] includeNames = new String[]{"main_content"};
    int[] includeIndexes = new int[]{1};
    int[] includeLayoutIds = new int[]{LayoutIds.main_content};
    sIncludes.layouts[0] = includeNames;
    sIncludes.indexes[0] = includeIndexes;
    sIncludes.layoutIds[0] = includeLayoutIds;
    sViewsWithIds.put(ViewIds.appBar, 2);
    sViewsWithIds.put(ViewIds.toolbar, 3);
  }

  @NonNull
  public final FloatingMenuBinding contentMain;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  public long mDirtyFlags;

  public ContentMainBinding(DataBindingComponent _bindingComponent, View _root) {
    // mapBindings fills four slots: 0 is the root, 1 the included menu binding, 2 appBar and 3
    // toolbar.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, sIncludes, sViewsWithIds));
  }

  // Views are mapped once and passed on, since the base constructor needs them first
  private ContentMainBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root, 0, ((AppBarLayout)(bindings[2])), ((Toolbar)(bindings[3])));
    // All bits are set until invalidateAll, at the end of construction, replaces them with 2.
    this.mDirtyFlags = -1L;
    this.contentMain = ((FloatingMenuBinding)(bindings[1]));
    this.setContainedBinding(this.contentMain);

    this.coordinatorLayout = ((CoordinatorLayout)(bindings[0]));
    this.coordinatorLayout.setTag((Object)null);
    _root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }

    FabViewModel viewModel = this.mViewModel;
    // Mask 3 covers bit 1 from setViewModel and bit 2 from invalidateAll. Right after construction
    // the flags are 2, and 2 & 3 = 2, so the model is pushed to the child even while it is still
    // null.
    long viewModelDirty = dirtyFlags & 3L;
    if(viewModelDirty != 0L) {
      this.contentMain.setViewModel(viewModel);
    }

    ViewDataBinding.executeBindingsOn(this.contentMain);
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      if(this.mDirtyFlags != 0L) {
        return true;
      }
    }

    if(this.contentMain.hasPendingBindings()) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Assigns rather than ORs, which drops bit 1. Both bits lead to the same forwarding, so no
   * pending work is lost.
   */
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 2L;
    }

    this.contentMain.invalidateAll();
    this.requestRebind();
  }

  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public void setViewModel(@Nullable FabViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      this.mDirtyFlags |= 1L;
    }

    // generated binding id of the view model property
    this.notifyPropertyChanged(11);
    this.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 11 is accepted and any other id returns false. A value of another type fails the
        // cast with a ClassCastException.
        if (variableId == 11) {
            setViewModel((FabViewModel) variable);
            return true;
        }
        return false;
    }
}
