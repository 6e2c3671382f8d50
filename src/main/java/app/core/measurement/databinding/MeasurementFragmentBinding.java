/*
 * Binds measurement_fragment, which has no variables and no observed fields. It only exposes the
 * two FrameLayout containers, found by id. A rebind just clears the dirty flag, so nothing in the
 * layout ever changes through binding.
 */
package app.core.measurement.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding6.R;

/**
 * Binding of measurement_fragment: no variables, only the two containers.
 */
public class MeasurementFragmentBinding extends ViewDataBinding {

    /**
     * Maps the two container view ids to binding slots 1 and 2; slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.measurement_result, 1);
        sViewsWithIds.put(R.id.measurement_object_info, 2);
    }

    public final FrameLayout measurementResult;

    public final FrameLayout measurementObjectInfo;

    public long mDirtyFlags;

    public MeasurementFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Allocates three slots (root plus the two containers) and fills them from the view tree
        // before the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MeasurementFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange is never given anything to watch.
        super(bindingComponent, root, 0);
        this.measurementResult = (FrameLayout) bindings[1];
        this.measurementObjectInfo = (FrameLayout) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single flag bit only marks that a rebind is pending.
            mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to bind, so executeBindings only clears the pending flag.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
