/*
 * Abstract binding that holds one text view and an ItemPicket model slot; a subclass supplies the
 * text view through this constructor and defines how setViewModel reaches the views.
 */
package app.binding7;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.picket.model.ItemPicket;

public abstract class CounterBinding extends ViewDataBinding {

  public final TextView countText;

  public ItemPicket viewModel;

  public CounterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = textView;
  }

  public abstract void setViewModel(ItemPicket viewModel);
}
