/*
 * Shows one ItemPch in a row of four text views: the pch name and its station, arrow and report
 * counts. The constructor takes views 1 to 4 from a five-slot mapping whose slot 0 is the root,
 * clears their tags and calls invalidateAll. setItem ORs in 0x1 and requests a rebind.
 * executeBindings resets the flags to zero and then writes the texts, skipping all of them when
 * the item is null.
 */
package app.databinding3.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.report.databinding.ItemPchDatabaseBinding;
import ralrora.model.ItemPch;

/**
 * Generated-style binding of item_list_pch_database: the root and 4 text views (binding_1..4).
 */
public class ItemListPchDatabaseBinding extends ItemPchDatabaseBinding {

    // 0x1 item, 0x2 everything
    private long mDirtyFlags = -1L;

    public ItemListPchDatabaseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemListPchDatabaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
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
            // True from construction until executeBindings runs, since the flags start at -1 and
            // invalidateAll and setItem only ever leave them non-zero.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setItem(@Nullable ItemPch item) {
        this.mItem = item;
        synchronized (this) {
            // The OR keeps a pending 0x2 from invalidateAll. executeBindings does not look at
            // which bit is set and redraws every text.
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
        ItemPch item = mItem;
        if (item != null) {
            this.firstText.setText(item.pch.name);
            // Each count follows its fixed label, e.g. stationCount 4 gives "Станций: 4".
            this.secondText.setText("Станций: " + item.stationCount);
            this.thirdText.setText("Стрелок: " + item.arrowCount);
            this.fourthText.setText("Отчётов: " + item.reportCount);
        }
    }
}
