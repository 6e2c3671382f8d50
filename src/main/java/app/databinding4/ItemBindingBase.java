/*
 * Abstract binding base that keeps a generate button and a PicketReportListViewModel, leaving
 * setViewModel to the concrete class, which must mark the binding dirty itself.
 */
package app.databinding4;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.picket.viewmodel.PicketReportListViewModel;

public abstract class ItemBindingBase extends ViewDataBinding {
  public final Button generateButton;

  public PicketReportListViewModel viewModel;

  public ItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button generateButton, FrameLayout permissionId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generateButton = generateButton;
  }

  public abstract void setViewModel(PicketReportListViewModel viewModel);
}
