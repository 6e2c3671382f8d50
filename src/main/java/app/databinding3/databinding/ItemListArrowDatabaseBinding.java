/*
 * Shows one ItemArrow in a row with two text views. The constructor maps three views from the root
 * (the root plus the two texts), clears their tags and calls invalidateAll. setItem stores the
 * item and sets bit 0x1, and both paths request a rebind. executeBindings clears the dirty flags
 * and fills the texts only when the item is non-null, so a null item leaves the previous texts in
 * place.
 */
package app.databinding3.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.report.databinding.ItemArrowDatabaseBinding;
import ralrora.model.ItemArrow;

/**
 * Generated-style binding of item_list_arrow_database: the root and 2 text views (binding_1..2).
 */
public class ItemListArrowDatabaseBinding extends ItemArrowDatabaseBinding {

    // 0x1 item, 0x2 everything
    private long mDirtyFlags = -1L;

    public ItemListArrowDatabaseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for three slots: slot 0 is the root, and slots 1 and 2 are the
        // texts handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemListArrowDatabaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        // Runs last, after the superclass and the tags are set up, so the first rebind sees a
        // complete binding.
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
    public void setItem(@Nullable ItemArrow item) {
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
        ItemArrow item = mItem;
        if (item != null) {
            // Name and number are joined with no separator, e.g. name "A" and num 12 give "A12".
            this.firstText.setText(String.valueOf(item.arrow.name) + item.arrow.num);
            this.secondText.setText("Отчётов: " + item.stpReportCount);
        }
    }
}
