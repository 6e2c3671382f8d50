/*
 * Abstract binding for a drawer layout with a navigation view, keeping the DrawerLayout reference
 * and a FabViewModel slot that NavigationDrawerBindingImpl fills and forwards.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import main.presentation.viewmodel.FabViewModel;

public abstract class NavigationDrawerBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @Bindable
  public FabViewModel mViewModel;

  public NavigationDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, NavigationView navigationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
  }

  /**
   * NavigationDrawerBindingImpl's version stores the model, sets dirty bit 1 and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable FabViewModel viewModel);
}
