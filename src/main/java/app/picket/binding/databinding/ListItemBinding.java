/*
 * Binds a picket list row to an ItemPicket: setItem stores the item, sets dirty bit 1 and requests
 * a rebind, and executeBindings later writes the picket number and both counts into the inherited
 * text views. The dirty flags are read and cleared under the instance lock, so marks set during a
 * pass survive to the next one.
 */
package app.picket.binding.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.lormeno.domain.model.ItemPicket;
import app.lormeno.databinding.ItemPicketListDatabaseBinding;

/**
 * Dirty bits: 1 new item, 2 full refresh. Nothing is observed, so only these two rebind.
 */
public class ListItemBinding extends ItemPicketListDatabaseBinding {
    public final View rootLayout;
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 2.
     */
    public long mDirtyFlags = -1L;

    public ListItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, then the number, report count and measure count views at 1 to
        // 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3]);
        this.rootLayout = (View) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPicketNum.setTag(null);
        this.tvReportCount.setTag(null);
        this.tvMeasureCount.setTag(null);
        // Tagging the root with this binding lets the library find the binding again from the
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ItemPicket item = this.item;
        String tvPicketNumText = null;
        String tvReportCountText = null;
        String tvMeasureCountText = null;
        // A null item leaves all texts null, which clears the views; a null picket blanks only the
        // number, so a reportCount of 3 still shows "3".
        if ((dirtyFlags & 3L) != 0L && item != null) {
            tvPicketNumText = item.picket != null ? item.picket.num : null;
            tvReportCountText = String.valueOf(item.reportCount);
            tvMeasureCountText = String.valueOf(item.measureCount);
        }
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.tvPicketNum, tvPicketNumText);
            TextViewBindingAdapter.setText(this.tvReportCount, tvReportCountText);
            TextViewBindingAdapter.setText(this.tvMeasureCount, tvMeasureCountText);
        }
    }

    @Override
    public void setItem(ItemPicket item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Id 11 is the item variable, the only id setVariable accepts.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 11) {
            setItem((ItemPicket) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning drops a pending bit 1, which loses nothing because executeBindings treats
            // bits 1 and 2 alike.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
