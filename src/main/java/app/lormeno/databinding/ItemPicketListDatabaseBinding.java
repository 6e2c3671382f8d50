/*
 * Declares the picket list row binding: three text views fixed at construction, plus an item field
 * that ListItemBinding fills through setItem and later renders into those views.
 */
package app.lormeno.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.lormeno.domain.model.ItemPicket;

/**
 * A picket row: its number, its report count and its measure count.
 */
public abstract class ItemPicketListDatabaseBinding extends ViewDataBinding {
  public final TextView tvPicketNum;

  public final TextView tvReportCount;

  public final TextView tvMeasureCount;

  public ItemPicket item;

  public ItemPicketListDatabaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPicketNum, TextView tvReportCount, TextView tvMeasureCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPicketNum = tvPicketNum;
    this.tvReportCount = tvReportCount;
    this.tvMeasureCount = tvMeasureCount;
  }

  /**
   * ListItemBinding stores the item and schedules a rebind, so the views change only when bindings
   * next execute.
   */
  public abstract void setItem(ItemPicket item);
}
