/*
 * Abstract binding for a floating action menu with three action buttons, holding the FabViewModel
 * that ContentMainBinding pushes in through setViewModel before it runs this binding's own pending
 * work.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import main.presentation.viewmodel.FabViewModel;

public abstract class FloatingMenuBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabPrimary;

  @NonNull
  public final FloatingActionButton fabSecondary;

  @NonNull
  public final FloatingActionMenu fab_menu;

  @NonNull
  public final FloatingActionButton fabTertiary;

  @Bindable
  public FabViewModel mViewModel;

  /**
   * The button and menu references are assigned once here from the mapped views, so they stay
   * fixed for the binding's lifetime.
   */
  public FloatingMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout primaryLayout, FrameLayout secondaryLayout, FrameLayout tertiaryLayout,
      FloatingActionButton fabPrimary, FloatingActionButton fabSecondary,
      FloatingActionMenu fab_menu, FloatingActionButton fabTertiary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabPrimary = fabPrimary;
    this.fabSecondary = fabSecondary;
    this.fab_menu = fab_menu;
    this.fabTertiary = fabTertiary;
  }

  /**
   * Implemented by a concrete subclass. ContentMainBinding calls it only when its own dirty bit 1
   * or 2 is set.
   */
  public abstract void setViewModel(@Nullable FabViewModel viewModel);
}
