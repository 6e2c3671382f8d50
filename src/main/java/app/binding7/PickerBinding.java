/*
 * Abstract binding for an ItemPut model. It keeps two of the text views passed to its constructor:
 * putText as firstText and picketNumberText as secondText. The layout and count view parameters
 * are not kept as fields.
 */
package app.binding7;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.picket.model.ItemPut;

public abstract class PickerBinding extends ViewDataBinding {

  public final TextView firstText;

  public final TextView secondText;

  public ItemPut viewModel;

  public PickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout secondLayout, TextView putText, TextView countText, TextView picketNumberText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = putText;
    this.secondText = picketNumberText;
  }

  public abstract void setViewModel(ItemPut viewModel);
}
