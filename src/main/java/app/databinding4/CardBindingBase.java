/*
 * Abstract parent of CardBinding that keeps the generate button and the ReportViewModel;
 * setViewModel is left to the subclass so it can set its dirty bit and request a rebind.
 */
package app.databinding4;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.picket.viewmodel.ReportViewModel;

public abstract class CardBindingBase extends ViewDataBinding {
  public final Button generateButton;

  /**
   * Read once per executeBindings pass; when null, the list is given a null adapter.
   */
  public ReportViewModel viewModel;

  public CardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button generateButton, CardView cvPicketResult, FrameLayout galleryContainer,
      Guideline guideline, FrameLayout permissionId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generateButton = generateButton;
  }

  public abstract void setViewModel(ReportViewModel viewModel);
}
