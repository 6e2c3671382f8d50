/*
 * Shows one ItemStation in a row with three text views: the station name, its arrow count and its
 * reportId. Views 1 to 3 come from a four-slot mapping whose slot 0 is the root, and their tags
 * are cleared before invalidateAll requests the first rebind. setVariable and onFieldChange return
 * false, so setItem is the only way to hand in data, and no field change starts a rebind on its
 * own.
 */
package app.databinding3.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.report.databinding.ItemStationDatabaseBinding;
import ralrora.model.ItemStation;

/**
 * Generated-style binding of item_list_station_database: the root and 3 text views (binding_1..3).
 */
public class ItemListStationDatabaseBinding extends ItemStationDatabaseBinding {

    // 0x1 item, 0x2 everything
    private long mDirtyFlags = -1L;

    public ItemListStationDatabaseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemListStationDatabaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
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
    public void setItem(@Nullable ItemStation item) {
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
        // Flags are cleared under the lock before mItem is read, so a setItem racing with this
        // call marks the binding dirty again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ItemStation item = mItem;
        if (item != null) {
            this.firstText.setText(item.station.name);
            this.secondText.setText("Стрелок: " + item.arrowCount);
            // The label is followed by item.reportId as stored, e.g. reportId 9 gives "Измерений:
            // 9".
            this.thirdText.setText("Измерений: " + item.reportId);
        }
    }
}
