/*
 * Shows one MeasureWithPlace as a row with two texts: the place name and a multi-line list of its
 * measured values. The constructor maps three slots (the root plus two texts), clears their tags
 * and calls invalidateAll. setItem ORs in 0x1 and requests a rebind. executeBindings zeroes the
 * flags and then, for a non-null item, writes placeName and the text built by valuesText.
 */
package app.databinding3.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.report.databinding.ItemStpReportBinding;
import ralrora.model.MeasureWithPlace;

/**
 * Generated-style binding of item_list_stp_report_database: the root and 2 text views (binding_1..2).
 */
public class ItemListStpReportDatabaseBinding extends ItemStpReportBinding {

    // 0x1 item, 0x2 everything
    private long mDirtyFlags = -1L;

    public ItemListStpReportDatabaseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemListStpReportDatabaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
    public void setItem(@Nullable MeasureWithPlace item) {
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
        // Read once into a local so that both texts come from the same item even if setItem runs
        // meanwhile.
        MeasureWithPlace item = mItem;
        if (item != null) {
            this.firstText.setText(item.placeName);
            this.secondText.setText(valuesText(item));
        }
    }

    /** One line "name: value" per measured value of the place. */
    private static String valuesText(MeasureWithPlace item) {
        StringBuilder text = new StringBuilder();
        // Loops over indices 0 to values.size() - 1, so measureNameAt and valueAt are only asked
        // for indices that values has. An empty list yields an empty string.
        for (int i = 0; i < item.values.size(); i++) {
            // A newline goes before every line but the first. For example, names a and b with
            // values 1 and 2 give "a: 1", a newline, then "b: 2", with no trailing newline.
            text.append(i == 0 ? "" : "\n").append(item.measureNameAt(i)).append(": ").append(item.valueAt(i));
        }
        return text.toString();
    }
}
