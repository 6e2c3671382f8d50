/*
 * Binds one item_arrow_report_list row to an ItemReport. The row has two text views: the first
 * shows the report date, the second the measurement count. The item is a plain field set through
 * setItem, with no observed fields. Each rebind fills both texts from the current item.
 */
package app.databinding3.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.report.databinding.ItemArrowReportBinding;
import ralrora.model.ItemReport;

/**
 * Generated-style binding of item_arrow_report_list: the root and 2 text views (binding_1..2).
 */
public class ItemArrowReportListBinding extends ItemArrowReportBinding {

    // 0x1 item, 0x2 everything
    private long mDirtyFlags = -1L;

    public ItemArrowReportListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemArrowReportListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; the item changes only through setItem.
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setItem(@Nullable ItemReport item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ItemReport item = mItem;
        // A null item leaves both texts showing whatever they held before.
        if (item != null) {
            // The date text is whatever f.v.t.a returns for item.date.
            this.firstText.setText(f.v.t.a(item.date));
            // A fixed label followed by the count, so a count of 12 shows the label and then 12.
            this.secondText.setText("Измерений: " + item.measurementCount);
        }
    }
}
