/*
 * Binds one measurement result row: setItem stores the item and marks it dirty, and
 * executeBindings, run later by the data binding library, writes the title and the value as text.
 * Dirty bit 1 marks a new item and bit 2 a full refresh; the bits are read and cleared under the
 * instance lock.
 */
package app.measure.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.measure.model.result.MeasurementItem;

/**
 * Binding of item_measurement: slot 1 shows the item's title, slot 2 its value.
 */
public class MeasurementItemBinding extends ViewDataBinding {

    public final TextView titleView;

    public final TextView valueView;

    public MeasurementItem item;

    public long mDirtyFlags;

    public MeasurementItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, the title at 1 and the value at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private MeasurementItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, which matches an onFieldChange that always returns false.
        super(bindingComponent, root, 0);
        this.titleView = (TextView) bindings[1];
        this.valueView = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        // Bit 2 makes the first pass write both texts even before any item is set.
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
    public boolean setVariable(int variableId, Object variable) {
        // Id 3 is the item variable; any other id is rejected.
        if (variableId == 3) {
            setItem((MeasurementItem) variable);
            return true;
        }
        return false;
    }

    public void setItem(MeasurementItem item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a setItem during the pass marks bits for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MeasurementItem currentItem = item;
        if ((dirtyFlags & 0x3L) != 0) {
            String title = currentItem != null ? currentItem.title : null;
            // A value of 2.5 shows as "2.5"; a null item clears both views.
            String value = currentItem != null ? String.valueOf(currentItem.value) : null;
            this.titleView.setText(title);
            this.valueView.setText(value);
        }
    }
}
