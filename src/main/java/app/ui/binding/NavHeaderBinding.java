/*
 * Abstract base for a navigation header binding, whose constructor takes the header's two text
 * views and its image along with the three values it passes to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class NavHeaderBinding extends ViewDataBinding {
  public NavHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView navHeaderDeviceName, ImageView navHeaderIcon, TextView navHeaderOperatorName) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
