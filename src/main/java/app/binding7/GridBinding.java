/*
 * Abstract binding exposing one RecyclerView and a PutViewModel slot. The subclass passes in the
 * RecyclerView it mapped from the layout and decides what setViewModel does.
 */
package app.binding7;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.picket.viewmodels.PutViewModel;

public abstract class GridBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  public PutViewModel viewModel;

  public GridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(PutViewModel viewModel);
}
