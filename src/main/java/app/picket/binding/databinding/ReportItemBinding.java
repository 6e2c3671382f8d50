/*
 * Binds a measure row to a PicketMeasure: setMeasure stores the measure under dirty bit 1 and
 * requests a rebind, and executeBindings later converts distance, elevation and value to text for
 * the three inherited views. Bit 2 marks a full refresh and is set once at construction.
 */
package app.picket.binding.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.track.model.PicketMeasure;
import app.lormeno.databinding.ItemPicketReportDatabaseBinding;

/**
 * Dirty bits: 1 new measure, 2 full refresh. Nothing is observed, so only these two rebind.
 */
public class ReportItemBinding extends ItemPicketReportDatabaseBinding {
    public final View rootLayout;
    public long mDirtyFlags = -1L;

    public ReportItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, then the distance, elevation and width views at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ReportItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3]);
        this.rootLayout = (View) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDistance.setTag(null);
        this.tvElevation.setTag(null);
        this.tvWidth.setTag(null);
        // Tagging the root with this binding lets the library retrieve the binding from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Snapshotting and clearing under the lock keeps any marks set by a concurrent
            // setMeasure for the next pass.
            this.mDirtyFlags = 0L;
        }
        PicketMeasure measure = this.measure;
        String tvDistanceText = null;
        String tvElevationText = null;
        String tvWidthText = null;
        if ((dirtyFlags & 3L) != 0L && measure != null) {
            tvDistanceText = String.valueOf(measure.distance);
            tvElevationText = String.valueOf(measure.elevation);
            // The width view carries the measure's value field; each number is shown in
            // String.valueOf's default form, with no rounding or unit.
            tvWidthText = String.valueOf(measure.value);
        }
        // A null measure still passes this check and clears all three views.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.tvDistance, tvDistanceText);
            TextViewBindingAdapter.setText(this.tvElevation, tvElevationText);
            TextViewBindingAdapter.setText(this.tvWidth, tvWidthText);
        }
    }

    @Override
    public void setMeasure(PicketMeasure measure) {
        this.measure = measure;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 11) {
            // Id 11 is the measure variable; any other id returns false.
            setMeasure((PicketMeasure) variable);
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
            // Assigning drops a pending bit 1, which is harmless because mask 3 covers it.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
