/*
 * Binds database_stp_information_fragment to a CaldeRioViewModel. Views reach the base class
 * BaseGuideBinding through its constructor. The one observed field is the model's report, whose
 * StpReportAdapter is put on the report list. A model change or a report change requests a rebind,
 * and each rebind re-reads the current model's report.
 */
package app.databinding3.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.ViewIds;
import app.report.databinding.BaseGuideBinding;
import app.report.viewmodel.CaldeRioViewModel;
import app.stp.adapter.StpReportAdapter;

/**
 * Generated-style binding of database_stp_information_fragment: the measurement list follows
 * viewModel.report.
 */
public class DatabaseStpInformationFragmentBinding extends BaseGuideBinding {

    /**
     * Slots 1, 3, 4 and 5 are found by view id. Slot 2, the list, has no entry here and is found
     * by its binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.btnCreateReports, 1);
        sViewsWithIds.put(ViewIds.permissionId, 3);
        sViewsWithIds.put(ViewIds.guideline, 4);
        sViewsWithIds.put(ViewIds.galleryContainerArrow, 5);
    }

    // 0x1 report, 0x2 view model, 0x4 everything
    private long mDirtyFlags = -1L;

    public DatabaseStpInformationFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DatabaseStpInformationFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the report. bindings[2] becomes the base class's reportList.
        super(bindingComponent, root, 1, (Button) bindings[1], (FrameLayout) bindings[3], (Guideline) bindings[4],
                (FrameLayout) bindings[5], (RecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.reportList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 asks for a full rebind.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 11) {
            setViewModel((CaldeRioViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CaldeRioViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-value change of local field 0 (report) marks the binding dirty.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // executeBindings does not check which bits were set. Every run re-registers slot 0 to the
        // current model's report, so replacing the model moves the watch. A null model or field
        // leaves the list without an adapter.
        ObservableField<StpReportAdapter> report = mViewModel != null ? mViewModel.report : null;
        updateRegistration(0, report);
        this.reportList.setAdapter(report != null ? report.get() : null);
    }
}
