/*
 * Declares the measure row binding; ReportItemBinding fills the measure field through setMeasure
 * and writes distance, elevation and the measure's value into the three views, with the value
 * going to tvWidth.
 */
package app.lormeno.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.track.model.PicketMeasure;

/**
 * A measure row: distance, elevation and value.
 */
public abstract class ItemPicketReportDatabaseBinding extends ViewDataBinding {
  public final TextView tvDistance;

  public final TextView tvElevation;

  public final TextView tvWidth;

  public PicketMeasure measure;

  public ItemPicketReportDatabaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDistance, TextView tvElevation, TextView tvWidth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDistance = tvDistance;
    this.tvElevation = tvElevation;
    this.tvWidth = tvWidth;
  }

  /**
   * In ReportItemBinding, a null measure clears all three texts on the next pass.
   */
  public abstract void setMeasure(PicketMeasure measure);
}
