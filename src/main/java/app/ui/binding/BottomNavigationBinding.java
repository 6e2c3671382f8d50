/*
 * Abstract binding that keeps a reference to a BottomNavigationView and a bindable
 * NavigationViewModel slot, with setViewModel left for a concrete subclass to supply.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import main.presentation.viewmodel.NavigationViewModel;

public abstract class BottomNavigationBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the mapped view, so it stays the same view for the
   * binding's lifetime.
   */
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @Bindable
  public NavigationViewModel mViewModel;

  public BottomNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
  }

  public abstract void setViewModel(@Nullable NavigationViewModel viewModel);
}
