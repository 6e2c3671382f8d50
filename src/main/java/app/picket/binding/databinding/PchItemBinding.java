/*
 * Binds a pch row to an ItemPch: setItem stores the item, sets dirty bit 1 and requests a rebind.
 * Later, executeBindings snapshots and clears the flags under the lock and writes the pch name,
 * put count and picket count into the inherited views.
 */
package app.picket.binding.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.lormeno.domain.model.ItemPch;
import app.lormeno.databinding.ItemPicketPchDatabaseBinding;

/**
 * Dirty bits: 1 new item, 2 full refresh. Nothing is observed, so only these two rebind.
 */
public class PchItemBinding extends ItemPicketPchDatabaseBinding {
    public final View rootLayout;
    /**
     * Overwritten with 2 by invalidateAll before the constructor returns.
     */
    public long mDirtyFlags = -1L;

    public PchItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, then the name, put count and picket count views at 1 to 3, in
        // the order the super constructor takes them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private PchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3]);
        this.rootLayout = (View) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPchName.setTag(null);
        this.tvPutCount.setTag(null);
        this.tvPicketCount.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // A full refresh is queued, so the views get texts even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ItemPch item = this.item;
        String tvPchNameText = null;
        String tvPutCountText = null;
        String tvPicketCountText = null;
        // Counts are read only when the item exists; with a putCount of 4 and a picketCount of 0,
        // the views show "4" and "0".
        if ((dirtyFlags & 3L) != 0L && item != null) {
            // A missing pch blanks the name but still shows both counts.
            tvPchNameText = item.pch != null ? item.pch.name : null;
            tvPutCountText = String.valueOf(item.putCount);
            tvPicketCountText = String.valueOf(item.picketCount);
        }
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.tvPchName, tvPchNameText);
            TextViewBindingAdapter.setText(this.tvPutCount, tvPutCountText);
            TextViewBindingAdapter.setText(this.tvPicketCount, tvPicketCountText);
        }
    }

    @Override
    public void setItem(ItemPch item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 11, the item variable, is accepted; other ids return false, which tells the
        // caller that nothing was set.
        if (variableId == 11) {
            setItem((ItemPch) variable);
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
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
