/*
 * Abstract binding for a layout with an app bar and a toolbar, holding a bindable FabViewModel
 * that subclasses such as ContentMainBinding store in mViewModel and forward when their bindings
 * execute.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import main.presentation.viewmodel.FabViewModel;

public abstract class AppBarMainBinding extends ViewDataBinding {
  @Bindable
  public FabViewModel mViewModel;

  public AppBarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable FabViewModel viewModel);
}
