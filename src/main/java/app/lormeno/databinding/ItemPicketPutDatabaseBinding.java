/*
 * Declares the put row binding: three fixed text views for name, picket count and report count,
 * with PutItemBinding storing the item via setItem and writing it to the views when bindings
 * execute.
 */
package app.lormeno.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.lormeno.domain.model.ItemPut;

/**
 * A put row: its name, its picket count and its report count.
 */
public abstract class ItemPicketPutDatabaseBinding extends ViewDataBinding {
  public final TextView tvPutName;

  public final TextView tvPicketCount;

  public final TextView tvReportCount;

  public ItemPut item;

  public ItemPicketPutDatabaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPutName, TextView tvPicketCount, TextView tvReportCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPutName = tvPutName;
    this.tvPicketCount = tvPicketCount;
    this.tvReportCount = tvReportCount;
  }

  /**
   * PutItemBinding shows a null name but keeps both counts when the item has no putPOJO.
   */
  public abstract void setItem(ItemPut item);
}
