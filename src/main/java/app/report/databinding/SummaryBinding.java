/*
 * Binds a ReportListViewModel to a layout with a report button and a RecyclerView. Three
 * ObservableFields are watched in local slots: reportListData in 0, items in 1 and title in 2, and
 * a change to one sets its bit in mDirtyFlags through onFieldChange. executeBindings takes and
 * clears the bits, recomputes only what they cover, and writes the button text, the button
 * visibility and the list adapter. setViewModel, setVariable and invalidateAll also set bits and
 * request a rebind, so executeBindings is the single place that writes the views.
 */
package app.report.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding3.ViewIds;
import app.report.viewmodel.ReportListViewModel;
import app.stp.adapter.ArrowReportAdapter;
import app.util.text.TextBuilder;
import androidx.databinding.ObservableField;
import androidx.databinding.DataBindingComponent;

public class SummaryBinding extends BaseSummaryBinding {

    /**
     * Puts the view with ViewIds.permissionId in binding slot 3, which the constructor casts to
     * FrameLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.permissionId, 3);
    }

    // 0x1 adapter, 0x2 items, 0x4 title, 0x8 view model, 0x10 everything
    public long mDirtyFlags = -1L;

    /**
     * Root ConstraintLayout from binding slot 0; no expression writes to it.
     */
    @NonNull
    public final ConstraintLayout summaryLayout;

    /**
     * mapBindings gathers 4 views into the array the private constructor reads by slot.
     */
    public SummaryBinding(DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root,
                ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, sViewsWithIds));
    }

    // bindings: [0] root layout, [1] button, [2] list, [3] frame
    private SummaryBinding(DataBindingComponent _bindingComponent, @NonNull View _root, Object[] bindings) {
        // The 3 local fields are reportListData, items and title.
        super(_bindingComponent, _root, 3,
                (Button) bindings[1],
                (FrameLayout) bindings[3],
                (RecyclerView) bindings[2]);
        this.reportButton.setTag(null);
        this.summaryLayout = (ConstraintLayout) bindings[0];
        this.summaryLayout.setTag(null);
        this.reportList.setTag(null);
        setRootTag(_root);
        // Swaps the initial -1L for 0x10, matched by every branch mask, so the first pass writes
        // all view values.
        invalidateAll();
    }

    /** Executes bindings. */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits under the lock, so a change during the pass triggers another
        // pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // These defaults stand when a branch is skipped; a null view model gives count 0, a GONE
        // button and a null adapter.
        ArrowReportAdapter adapterObservable = null;
        ReportListViewModel viewModelObservable = mViewModel;
        String stationNameObservable = null;
        String pchMessageString = null;
        int pchListSize = 0;
        boolean pchListIsEmpty = false;
        ObservableField pchGet = null;
        int pchMessageStringVisibility = 0;
        ObservableField stationNameGet = null;
        List pchListData = null;
        ObservableField valueAdapter = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Adapter branch: reportListData 0x1, view model 0x8 or full refresh 0x10.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModelObservable != null) {
                    // read viewModel.reportListData
                    valueAdapter = viewModelObservable.reportListData;
                }
                // Registering each pass keeps slot 0 on the current view model's reportListData
                // after a swap.
                updateRegistration(0, valueAdapter);

                if (valueAdapter != null) {
                    // read viewModel.reportListData.get()
                    adapterObservable = (ArrowReportAdapter) valueAdapter.get();
                }
            }

            // Text branch: items 0x2, title 0x4, view model or full refresh; the message combines
            // both.
            if ((dirtyFlags & 0x1eL) != 0) {
                if (viewModelObservable != null) {
                    // read viewModel.items
                    pchGet = viewModelObservable.items;
                    // read viewModel.title
                    stationNameGet = viewModelObservable.title;
                }
                // Slots must agree with onFieldChange: slot 1 is items (bit 0x2), slot 2 is title
                // (bit 0x4).
                updateRegistration(1, pchGet);
                updateRegistration(2, stationNameGet);

                if (pchGet != null) {
                    // read viewModel.items.get()
                    pchListData = (List) pchGet.get();
                }
                if (stationNameGet != null) {
                    // read viewModel.title.get()
                    stationNameObservable = (String) stationNameGet.get();
                }
                // A null list counts as 0. Example: 6 items and title Q give the prefix, 6, the
                // fixed fragment and Q, in that order.
                if (pchListData != null) {
                    // read (viewModel.items.get()).size()
                    pchListSize = pchListData.size();
                }

                // read ("Сгенерировать ") + (viewModel.items.get().size())
                pchMessageString = TextBuilder.concatInt("Сгенерировать ", pchListSize);
                // read ("Сгенерировать ") + (viewModel.items.get().size()) + (" отчётов для СТП ")
                pchMessageString = TextBuilder.concatTwo(pchMessageString, " отчётов для СТП ");
                // read (("Сгенерировать ") + (viewModel.items.get().size())) + ((" отчётов для СТП ")) + (viewModel.title.get())
                pchMessageString = TextBuilder.concatTwo(pchMessageString, stationNameObservable);

                // 0x1a excludes the title bit, so a title change alone keeps visibility. Example:
                // size 0 gives View.GONE, size 2 View.VISIBLE.
                if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel.items.get().size() == 0
                    pchListIsEmpty = (pchListSize) == (0);
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(pchListIsEmpty) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                    // read viewModel.items.get().size() == 0 ? View.GONE : View.VISIBLE
                    pchMessageStringVisibility = ((pchListIsEmpty) ? (View.GONE) : (View.VISIBLE));
                }
            }
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportButton, pchMessageString);
        }
        // Same 0x1a mask that computed the value, so the view never gets a skipped branch's
        // default.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.reportButton.setVisibility(pchMessageStringVisibility);
        }
        // A null reportListData, null value or null view model leaves the list with no adapter.
        if ((dirtyFlags & 0x19L) != 0) {
            this.reportList.setAdapter(adapterObservable);
        }
    }

    /**
     * Stores the instance before bit 0x8 so the requested pass sees it.
     */
    @Override
    public void setViewModel(@Nullable ReportListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Dispatches on the updateRegistration slot; unknown slots return false and mark nothing.
     */
    @Override
    public boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        switch (mLocalFieldId) {
            case 0 :
                return onChangeAdapter(fieldId);
            case 1 :
                return onChangeReports(fieldId);
            case 2 :
                return onChangeStationName(fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change ObservableField sends on set; it marks 0x1 and returns
     * true, other ids return false.
     */
    public final boolean onChangeAdapter(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeReports(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeStationName(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * True while any bit is set, including the initial -1L.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Marks all binding expressions as dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment is enough since 0x10 alone matches every mask.
            mDirtyFlags = 0x10L;
        }
        super.requestRebind();
    }

    /** The layout's one variable, viewModel (BR 11). */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 11) {
            // Null passes the cast; a value of another type throws ClassCastException.
            setViewModel((ReportListViewModel) variable);
            return true;
        }
        return false;
    }
}
