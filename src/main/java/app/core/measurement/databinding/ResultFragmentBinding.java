/*
 * Binds result_fragment to a ResultViewModel. It watches three observable fields of the model: the
 * adapter, the arrow visibility and the result state. Each field has its own dirty bit, so a
 * change of one field refreshes only its own view. setViewModel or invalidateAll sets a bit that
 * makes the next executeBindings refresh all three views. Every run also re-registers the watches
 * on the current model's fields.
 */
package app.core.measurement.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.measure.adapter.MeasurementAdapter;
import app.measure.model.result.ResultState;
import app.measure.viewmodel.ResultViewModel;

/**
 * Binding of result_fragment: slot 1 shows resultState's unit, slot 2 the arrow with
 * arrowVisibility, slot 3 the list with adapterData's adapter.
 */
public class ResultFragmentBinding extends ViewDataBinding {

    public final TextView unitView;

    public final ImageView arrowView;

    public final RecyclerView rvMeasurementResult;

    public ResultViewModel viewModel;

    /**
     * Bits: 0x1 adapterData, 0x2 arrowVisibility, 0x4 resultState, 0x8 new view model, 0x10 full
     * rebind.
     */
    public long mDirtyFlags;

    public ResultFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ResultFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields: 0 watches adapterData, 1 arrowVisibility, 2 resultState.
        super(bindingComponent, root, 3);
        this.unitView = (TextView) bindings[1];
        this.arrowView = (ImageView) bindings[2];
        this.rvMeasurementResult = (RecyclerView) bindings[3];
        ((View) bindings[0]).setTag(null);
        this.unitView.setTag(null);
        this.arrowView.setTag(null);
        this.rvMeasurementResult.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
        if (variableId == 11) {
            setViewModel((ResultViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(ResultViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Example: arrowVisibility fires with local field 1 and fieldId 0, which sets 1 << 1 = 0x2, so
     * the next run refreshes only the arrow.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is a change of the whole field's value.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId <= 2) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResultViewModel currentViewModel = viewModel;
        // A new model or a full rebind refreshes every view.
        boolean all = (dirtyFlags & 0x18L) != 0;
        // Reached when the adapter field changed or all views are due.
        if (all || (dirtyFlags & 0x1L) != 0) {
            ObservableField<MeasurementAdapter> adapterData = currentViewModel != null ? currentViewModel.adapterData : null;
            // Moves the watch in slot 0 to this model's field, or drops it when the model is null,
            // so later adapter changes return through onFieldChange.
            updateRegistration(0, adapterData);
            MeasurementAdapter adapter = adapterData != null ? adapterData.get() : null;
            // Setting the adapter only when it differs means an unchanged adapter is not handed to
            // the list again.
            if (this.rvMeasurementResult.getAdapter() != adapter) {
                this.rvMeasurementResult.setAdapter(adapter);
            }
        }
        if (all || (dirtyFlags & 0x2L) != 0) {
            ObservableField<Integer> arrowVisibility = currentViewModel != null ? currentViewModel.arrowVisibility : null;
            updateRegistration(1, arrowVisibility);
            Integer visibility = arrowVisibility != null ? arrowVisibility.get() : null;
            // With no model or no value, the arrow is hidden with GONE.
            this.arrowView.setVisibility(visibility != null ? visibility.intValue() : View.GONE);
        }
        if (all || (dirtyFlags & 0x4L) != 0) {
            ObservableField<ResultState> resultState = currentViewModel != null ? currentViewModel.resultState : null;
            updateRegistration(2, resultState);
            ResultState state = resultState != null ? resultState.get() : null;
            // A missing state clears the unit text.
            this.unitView.setText(state != null ? state.unit : null);
        }
    }
}
