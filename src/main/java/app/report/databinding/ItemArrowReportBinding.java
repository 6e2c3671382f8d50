/*
 * Abstract binding for a report row: the two text views arrive through the constructor and stay
 * fixed, and setItem, which takes an ItemReport or null, is left to a subclass.
 */
package app.report.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ralrora.model.ItemReport;

/**
 * Row of item_arrow_report_list: one ItemReport shown as text.
 */
public abstract class ItemArrowReportBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    /**
     * Null until something assigns it; this class never does.
     */
    @Nullable
    public ItemReport mItem;

    public ItemArrowReportBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstText, TextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public abstract void setItem(@Nullable ItemReport item);
}
