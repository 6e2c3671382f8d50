/*
 * Abstract binding for a measurement row: the constructor stores two text views after the
 * ViewDataBinding setup, and a subclass implements setItem for a MeasureWithPlace.
 */
package app.report.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ralrora.model.MeasureWithPlace;

/**
 * Row of item_list_stp_report_database: one MeasureWithPlace shown as text.
 */
public abstract class ItemStpReportBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    /**
     * The bound MeasureWithPlace, null until assigned; setItem may be given null too.
     */
    @Nullable
    public MeasureWithPlace mItem;

    public ItemStpReportBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstText, TextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public abstract void setItem(@Nullable MeasureWithPlace item);
}
