/*
 * Declares the pch row binding: the name, put count and picket count views are fixed at
 * construction, and PchItemBinding fills the item field through setItem and renders it on its next
 * binding pass.
 */
package app.lormeno.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.lormeno.domain.model.ItemPch;

/**
 * A pch row: its name, its put count and its picket count.
 */
public abstract class ItemPicketPchDatabaseBinding extends ViewDataBinding {
  public final TextView tvPchName;

  public final TextView tvPutCount;

  public final TextView tvPicketCount;

  public ItemPch item;

  public ItemPicketPchDatabaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPchName, TextView tvPutCount, TextView tvPicketCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPchName = tvPchName;
    this.tvPutCount = tvPutCount;
    this.tvPicketCount = tvPicketCount;
  }

  /**
   * In PchItemBinding, a null item makes the next pass clear all three texts.
   */
  public abstract void setItem(ItemPch item);
}
