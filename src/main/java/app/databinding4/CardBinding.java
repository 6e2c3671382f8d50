/*
 * Binds a card layout to a ReportViewModel, whose itemsState supplies the RecyclerView adapter.
 * Setters and observable callbacks only OR bits into mDirtyFlags and request a rebind: bit 1 means
 * itemsState changed, bit 2 a new view model, bit 4 a full refresh. executeBindings then copies
 * and clears those bits under synchronized(this) and updates only the views whose bits are set.
 * The constructor ends with invalidateAll, so the first pass writes every view.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.picket.binding.ViewIds;
import app.picket.ui.adapter.ReportAdapter;
import app.picket.viewmodel.ReportViewModel;

public class CardBinding extends CardBindingBase {
    /**
     * Maps ids of views that have no binding expression to their slots in the bindings array, here
     * slots 3 to 6, which the base constructor receives.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.permissionId, 3);
        sViewsWithIds.put(ViewIds.galleryContainer, 4);
        sViewsWithIds.put(ViewIds.cvPicketResult, 5);
        sViewsWithIds.put(ViewIds.guideline, 6);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Starts with all bits set; invalidateAll in the constructor replaces this with 4 before any
     * binding runs.
     */
    public long mDirtyFlags = -1L;

    public final RecyclerView reportList;

    public CardBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 7-slot array: 0 the root layout, 1 the button, 2 the list, and 3 to
        // 6 found through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private CardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (Button) bindings[1],
                (CardView) bindings[5],
                (FrameLayout) bindings[4],
                (Guideline) bindings[6],
                (FrameLayout) bindings[3]);

        this.generateButton.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.reportList = (RecyclerView) bindings[2];
        this.reportList.setTag(null);

        // Stores this binding on the root view under the data binding tag id, so it can be found
        // again from the view.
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

        ReportViewModel viewModel = this.viewModel;
        ReportAdapter adapter = null;
        // 7 is bits 1, 2 and 4, so a changed itemsState, a new view model or a full refresh all
        // reread the adapter; setViewModel alone gives 2 & 7 = 2.
        long adapterFlags = dirtyFlags & 7L;

        if (adapterFlags != 0L) {
            ObservableField items;
            if (viewModel != null) {
                items = viewModel.itemsState;
            } else {
                items = null;
            }
            // Moves the listener to the current itemsState, or drops it when there is none, so
            // later sets arrive in onFieldChange as local field 0.
            updateRegistration(0, items);
            if (items != null) {
                adapter = (ReportAdapter) items.get();
            }
        }

        // The label is constant, so only a full refresh (bit 4) writes it; a new view model leaves
        // the text as it is.
        if ((dirtyFlags & 4L) != 0L) {
            TextViewBindingAdapter.setText(this.generateButton, "Сгенерировать отчёт");
        }
        if (adapterFlags != 0L) {
            this.reportList.setAdapter(adapter);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 11) {
            setViewModel((ReportViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ReportViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPath(fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelPath(int fieldId) {
        // An ObservableField reports id 0 when its value is set; any other id is ignored and
        // returns false.
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.mDirtyFlags |= 1L;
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
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }
}
