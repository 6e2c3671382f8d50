/*
 * Abstract parent of SectionBinding that keeps the generate button and the PicketPutViewModel read
 * by its executeBindings, leaving setViewModel to the subclass so it can mark itself dirty.
 */
package app.databinding4;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.picket.viewmodel.PicketPutViewModel;

public abstract class SectionBindingBase extends ViewDataBinding {
  public final Button generateButton;

  public PicketPutViewModel viewModel;

  public SectionBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button generateButton, FrameLayout permissionId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generateButton = generateButton;
  }

  public abstract void setViewModel(PicketPutViewModel viewModel);
}
