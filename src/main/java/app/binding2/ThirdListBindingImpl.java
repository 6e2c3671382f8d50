/*
 * Keeps the RecyclerView's adapter in step with the StationAdapter held in the report view model's
 * observable state field. setModel sets bit 2, a change in that field sets bit 1 through
 * onFieldChange, and invalidateAll sets bit 4. executeBindings reads the field, registers it for
 * observation and sets the adapter.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.arrow.adapter.StationAdapter;
import app.arrow.viewmodel.updateinfo.ReportViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

public class ThirdListBindingImpl extends ThirdListBindingBase {
    public long mDirtyFlags = -1L;

    public ThirdListBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The 1 passed to the base reserves one observed-field slot, used for the state field at
        // local id 0; the single map slot is the RecyclerView.
        super(bindingComponent, view, 1, (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.recyclerView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingUpdated) {
        // Only local field 0, the state field, is watched.
        if (localFieldId != 0) {
            return false;
        }
        ObservableField field = (ObservableField) variable;
        return onFieldChange(bindingUpdated);
    }

    /**
     * Returning true marks the binding dirty so the base class schedules a rebind; any other
     * property id is ignored.
     */
    public final boolean onFieldChange(int stateIndex) {
        if (stateIndex != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ReportViewModel reportViewModel = this.model;
        StationAdapter stateGet = null;
        long dirtyState = dirtyFlags & 7L;
        if (dirtyState != 0L) {
            ObservableField field;
            if (reportViewModel != null) {
                field = reportViewModel.state;
            } else {
                field = null;
            }
            // Registering null drops the previous listener, so replacing the model stops updates
            // from the old field.
            updateRegistration(0, field);
            if (field != null) {
                stateGet = (StationAdapter) field.get();
            }
        }
        if (dirtyState != 0L) {
            // A null model or field sets a null adapter, which clears the list.
            this.recyclerView.setAdapter(stateGet);
        }
    }

    @Override
    public void setModel(ReportViewModel model) {
        this.model = model;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 11) {
            setModel((ReportViewModel) variable);
            return true;
        }
        return false;
    }
}
