/*
 * Concrete navigation header binding that maps the header views and tracks a dirty flag. It has no
 * variables or expressions, so a rebind only clears that flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.databinding5.ViewIds;

public class NavHeaderBindingImpl extends NavHeaderBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    @NonNull
    public final LinearLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        // Binding indices 1 to 3 go to the icon, the operator name and the device name, and index
        // 0 is the root layout.
        sViewsWithIds.put(ViewIds.navHeaderIcon, 1);
        sViewsWithIds.put(ViewIds.navHeaderOperatorName, 2);
        sViewsWithIds.put(ViewIds.navHeaderDeviceName, 3);
    }

    public NavHeaderBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // Four slots and no included layouts, hence null in place of the include table.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, sViewsWithIds));
    }

    // Views are mapped once and passed on, since the base constructor needs them first
    private NavHeaderBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // The argument order differs from the index order: the device name at index 3 is passed
        // first, then the icon at 1 and the operator name at 2.
        super(_bindingComponent, _root, 0, ((TextView) (bindings[3])), ((ImageView) (bindings[1])), ((TextView) (bindings[2])));
        this.mDirtyFlags = -1L;
        this.rootLayout = ((LinearLayout) (bindings[0]));
        this.rootLayout.setTag((Object) null);
        _root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    /**
     * There is nothing to update in the views. Clearing the flags under the lock is what makes
     * hasPendingBindings return false afterwards.
     */
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
