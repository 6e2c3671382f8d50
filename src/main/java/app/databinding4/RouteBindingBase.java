/*
 * Abstract parent of RouteBinding that keeps the generate button, the RecyclerView and the
 * PicketPchViewModel, and leaves setViewModel to the subclass so it can set its dirty bit.
 */
package app.databinding4;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.picket.viewmodel.PicketPchViewModel;

public abstract class RouteBindingBase extends ViewDataBinding {
  public final Button generateButton;

  /**
   * Assigned once from the mapped bindings; RouteBinding swaps only its adapter in
   * executeBindings.
   */
  public final RecyclerView reportList;

  public PicketPchViewModel viewModel;

  public RouteBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button generateButton, FrameLayout permissionId, RecyclerView reportList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generateButton = generateButton;
    this.reportList = reportList;
  }

  public abstract void setViewModel(PicketPchViewModel viewModel);
}
