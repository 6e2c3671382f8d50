/*
 * Binds the picket report list screen to a PicketReportListViewModel. The view model's itemsState
 * supplies the list adapter, rowsState supplies the rows counted for the generate button, and
 * statusState supplies the current section named in that button's text. setViewModel marks bit 8,
 * each observed field change marks its own bit through onFieldChange, and executeBindings uses the
 * masks to touch only the views that depend on what changed.
 */
package app.picket.binding.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding4.ItemBindingBase;
import app.picket.binding.ViewIds;
import app.picket.ui.adapter.ReportListAdapter;
import app.picket.viewmodel.PicketReportListViewModel;

/**
 * Dirty bits: 1 itemsState, 2 rowsState, 4 statusState, 8 new view model, 16 full refresh. Masks:
 * 0x19 adapter, 0x1e button text, 0x1a visibility.
 */
public class ReportListBinding extends ItemBindingBase {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The view with id permissionId is captured in slot 3, the FrameLayout passed to the super
        // constructor.
        sViewsWithIds.put(ViewIds.permissionId, 3);
    }

    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public final RecyclerView reportList;

    public ReportListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ReportListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed, in slots 0 to 2 for itemsState, rowsState and
        // statusState; bindings slot 1 holds the generate button.
        super(bindingComponent, root, 3, (Button) bindings[1], (FrameLayout) bindings[3]);
        this.generateButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reportList = (RecyclerView) bindings[2];
        this.reportList.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Bit 16 makes the first pass set the adapter, the button text and the visibility.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        PicketReportListViewModel viewModel = this.viewModel;
        ReportListAdapter adapter = null;
        String buttonText = null;
        // The default is never applied as is: every bit of 0x1a also falls in 0x1e, so the branch
        // that computes visibility always runs first.
        int buttonVisibility = 0;

        if ((dirtyFlags & 0x19L) != 0L) {
            ObservableField itemsState = viewModel != null ? viewModel.itemsState : null;
            // Registering slot 0 on the current itemsState moves the change listener when the view
            // model changes, or drops it when the field is null.
            updateRegistration(0, itemsState);
            adapter = itemsState != null ? (ReportListAdapter) itemsState.get() : null;
        }
        if ((dirtyFlags & 0x1eL) != 0L) {
            ObservableField rowsState = viewModel != null ? viewModel.rowsState : null;
            ObservableField statusState = viewModel != null ? viewModel.statusState : null;
            updateRegistration(1, rowsState);
            updateRegistration(2, statusState);
            List rows = rowsState != null ? (List) rowsState.get() : null;
            String currentSection = statusState != null ? (String) statusState.get() : null;
            // With no view model or no rows the count is 0, which hides the button; 5 rows give a
            // text naming 5 and a visible button.
            int count = rows != null ? rows.size() : 0;
            buttonText = "Сгенерировать " + count + " отчётов для пикета " + currentSection;
            // the button is hidden while there is nothing to generate
            buttonVisibility = count == 0 ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x1eL) != 0L) {
            TextViewBindingAdapter.setText(this.generateButton, buttonText);
        }
        // Bit 4 is left out because the status string changes only the text, not the visibility.
        if ((dirtyFlags & 0x1aL) != 0L) {
            this.generateButton.setVisibility(buttonVisibility);
        }
        // Only an itemsState change, a new view model or a full refresh resets the adapter.
        if ((dirtyFlags & 0x19L) != 0L) {
            this.reportList.setAdapter(adapter);
        }
    }

    @Override
    public void setViewModel(PicketReportListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 11) {
            setViewModel((PicketReportListViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ObservableField reports changes with field id 0; slots 0 to 2 map to bits 1, 2 and 4.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 2) return false;
        synchronized (this) {
            // For example, rowsState in slot 1 sets bit 2, which falls in 0x1e and 0x1a, so the
            // text and visibility update but the adapter stays.
            this.mDirtyFlags |= 1L << localFieldId;
        }
        return true;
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
            // Assigning 16 replaces any pending bits, which loses nothing because 16 is in every
            // mask.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }
}
