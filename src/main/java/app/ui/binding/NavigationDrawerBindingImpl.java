/*
 * Concrete drawer binding whose root DrawerLayout includes an app bar layout, and which forwards
 * its FabViewModel to the included AppBarMainBinding. When that child is a ContentMainBinding, the
 * model travels one level further to the floating menu, so one setViewModel call here feeds the
 * whole chain. Dirty bits, rebind requests and pending checks follow the same pattern as
 * ContentMainBinding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.drawerlayout.widget.DrawerLayout;

import app.databinding5.ViewIds;
import app.databinding5.LayoutIds;

import com.google.android.material.navigation.NavigationView;

import main.presentation.viewmodel.FabViewModel;

public class NavigationDrawerBindingImpl extends NavigationDrawerBinding {
  /**
   * Sized for three mapped views. Slot 0, the drawer root, includes app_bar_main at binding index
   * 1.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    String[] includeNames = new String[]{"app_bar_main"};
    int[] includeIndexes = new int[]{1};
    int[] includeLayoutIds = new int[]{LayoutIds.app_bar_main};
    sIncludes.layouts[0] = includeNames;
    sIncludes.indexes[0] = includeIndexes;
    sIncludes.layoutIds[0] = includeLayoutIds;
    sViewsWithIds.put(ViewIds.navigation_view, 2);
  }

  public long mDirtyFlags;

  @NonNull
  public final AppBarMainBinding appBarMain;

  public NavigationDrawerBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    // The slots are 0 for the drawer root, 1 for the included app bar binding and 2 for the
    // navigation view.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, sIncludes, sViewsWithIds));
  }

  // Views are mapped once and passed on, since the base constructor needs them first
  private NavigationDrawerBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root, 0, ((DrawerLayout)(bindings[0])), ((NavigationView)(bindings[2])));
    this.mDirtyFlags = -1L;
    // The superclass constructor has already assigned drawerLayout from bindings[0], so the field
    // is set by this point.
    this.drawerLayout.setTag((Object)null);
    this.appBarMain = (AppBarMainBinding)(bindings[1]);
    this.setContainedBinding(this.appBarMain);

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
    // Mask 3 catches bit 1 from setViewModel or bit 2 from invalidateAll. For example, flags of 1
    // after setViewModel give 1 & 3 = 1, which pushes the model down.
    long viewModelDirty = dirtyFlags & 3L;
    if(viewModelDirty != 0L) {
      this.appBarMain.setViewModel(viewModel);
    }

    // Runs the child's own pending bindings after forwarding, so the app bar and everything it
    // contains update in the same pass.
    ViewDataBinding.executeBindingsOn(this.appBarMain);
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      if(this.mDirtyFlags != 0L) {
        return true;
      }
    }

    if(this.appBarMain.hasPendingBindings()) {
      return true;
    } else {
      return false;
    }
  }

  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 2L;
    }

    this.appBarMain.invalidateAll();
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
        if (variableId == 11) {
            setViewModel((FabViewModel) variable);
            return true;
        }
        return false;
    }
}
