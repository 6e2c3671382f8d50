/*
 * Binds a put row to an ItemPut: setItem stores the item and marks dirty bit 1, and invalidateAll
 * sets bit 2. On the next binding pass, executeBindings writes the put's name, picket count and
 * report count whenever either bit is set.
 */
package app.picket.binding.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.lormeno.domain.model.ItemPut;
import app.lormeno.databinding.ItemPicketPutDatabaseBinding;

/**
 * Dirty bits: 1 new item, 2 full refresh. Nothing is observed, so only these two rebind.
 */
public class PutItemBinding extends ItemPicketPutDatabaseBinding {
    public final View rootLayout;
    public long mDirtyFlags = -1L;

    public PutItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, then the name, picket count and report count views at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private PutItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing here is observed and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3]);
        this.rootLayout = (View) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPutName.setTag(null);
        this.tvPicketCount.setTag(null);
        this.tvReportCount.setTag(null);
        // The root is tagged with this binding so the library can look it up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are snapshotted and cleared under the lock, so a setItem during the pass is
            // kept for the next one.
            this.mDirtyFlags = 0L;
        }
        ItemPut item = this.item;
        String tvPutNameText = null;
        String tvPicketCountText = null;
        String tvReportCountText = null;
        if ((dirtyFlags & 3L) != 0L && item != null) {
            // Without a putPOJO the name is blank but both counts are shown; for example, a
            // picketCount of 12 gives "12".
            tvPutNameText = item.putPOJO != null ? item.putPOJO.name : null;
            tvPicketCountText = String.valueOf(item.picketCount);
            tvReportCountText = String.valueOf(item.reportCount);
        }
        // Runs even for a null item, writing null to all three views so text from a previous item
        // disappears.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.tvPutName, tvPutNameText);
            TextViewBindingAdapter.setText(this.tvPicketCount, tvPicketCountText);
            TextViewBindingAdapter.setText(this.tvReportCount, tvReportCountText);
        }
    }

    @Override
    public void setItem(ItemPut item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 11) {
            setItem((ItemPut) variable);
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
