/*
 * Declares the report row binding with a date view and a measure count view; ReportListItemBinding
 * stores the item via setItem and renders its start and end dates, joined by " - ", into
 * tvReportDate.
 */
package app.lormeno.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.lormeno.domain.model.ItemReportList;

/**
 * A report row: its first and last measure dates and its measure count.
 */
public abstract class ItemPicketReportListDatabaseBinding extends ViewDataBinding {
  public final TextView tvReportDate;

  public final TextView tvMeasureCount;

  public ItemReportList item;

  public ItemPicketReportListDatabaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvReportDate, TextView tvMeasureCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvReportDate = tvReportDate;
    this.tvMeasureCount = tvMeasureCount;
  }

  /**
   * The views change on the next binding pass, not during this call.
   */
  public abstract void setItem(ItemReportList item);
}
