/*
 * Abstract binding for an ItemPch model. Its constructor receives two layouts and five text views,
 * and it keeps three of the text views: the first, second and fourth text parameters become
 * firstText, secondText and thirdText. The layouts and the other text views are not stored.
 * setViewModel is left to the subclass.
 */
package app.binding7;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.picket.model.ItemPch;

public abstract class SummaryBinding extends ViewDataBinding {

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public ItemPch viewModel;

  public SummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, TextView textView2,
      TextView textView3, TextView textView4, TextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = textView;
    this.secondText = textView2;
    this.thirdText = textView4;
  }

  public abstract void setViewModel(ItemPch viewModel);
}
