/*
 * Binds a PchViewModel to a layout with a report button and a RecyclerView. Three ObservableFields
 * of the view model are watched in local slots: pchData in 0, title in 1 and items in 2, and a
 * change to one sets its bit in mDirtyFlags through onFieldChange. executeBindings takes and
 * clears those bits, recomputes only the values whose masks match, and writes the button text,
 * button visibility and list adapter. setViewModel, setVariable and invalidateAll also set bits
 * and request a rebind, so view updates pass through executeBindings.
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
import app.report.viewmodel.PchViewModel;
import app.stp.adapter.PchDatabaseAdapter;
import app.util.text.TextBuilder;
import androidx.databinding.ObservableField;
import androidx.databinding.DataBindingComponent;

public class ReportListBinding extends BaseReportBinding  {

    /**
     * Maps ViewIds.permissionId to binding slot 3, the slot the constructor casts to FrameLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.permissionId, 3);
    }

    // 0x1 adapter, 0x2 title, 0x4 items, 0x8 view model, 0x10 everything
    public long mDirtyFlags = -1L;

    /**
     * Root ConstraintLayout from binding slot 0; no expression writes to it.
     */
    @NonNull
    public final ConstraintLayout summaryLayout;

    /**
     * mapBindings gathers the layout's 4 views into the array the private constructor reads by
     * slot.
     */
    public ReportListBinding(DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root,
                ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, sViewsWithIds));
    }

    // bindings: [0] root layout, [1] button, [2] list, [3] frame
    private ReportListBinding(DataBindingComponent _bindingComponent, @NonNull View _root, Object[] bindings) {
        // The 3 is the local field count, one slot per watched ObservableField.
        super(_bindingComponent, _root, 3,
                (Button) bindings[1],
                (FrameLayout) bindings[3],
                (RecyclerView) bindings[2]);
        this.reportButton.setTag(null);
        this.summaryLayout = (ConstraintLayout) bindings[0];
        this.summaryLayout.setTag(null);
        this.reportList.setTag(null);
        setRootTag(_root);
        // Replaces the initial -1L with 0x10, which every branch mask below contains, so the first
        // pass writes text, visibility and adapter.
        invalidateAll();
    }

    /** Executes bindings. */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reads and clears the bits under the lock, so a change arriving while views are written
        // sets new bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Locals keep these defaults when a branch is skipped; with a null view model the count
        // stays 0, the button goes GONE and the adapter is set to null.
        PchDatabaseAdapter adapterObservable = null;
        PchViewModel viewModelObservable = mViewModel;
        String roadNameObservable = null;
        String pchMessageString = null;
        int pchListSize = 0;
        boolean pchListIsEmpty = false;
        ObservableField pchGet = null;
        int pchMessageStringVisibility = 0;
        ObservableField roadNameGet = null;
        List pchListData = null;
        ObservableField valueAdapter = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Adapter branch: pchData 0x1, view model 0x8 or full refresh 0x10.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModelObservable != null) {
                    // read viewModel.pchData
                    valueAdapter = viewModelObservable.pchData;
                }
                // Registering on every pass moves the slot 0 listener to the new pchData field
                // after a view model swap.
                updateRegistration(0, valueAdapter);

                if (valueAdapter != null) {
                    // read viewModel.pchData.get()
                    adapterObservable = (PchDatabaseAdapter) valueAdapter.get();
                }
            }

            // Text branch: title 0x2, items 0x4, view model or full refresh; the message needs
            // both fields.
            if ((dirtyFlags & 0x1eL) != 0) {
                if (viewModelObservable != null) {
                    // read viewModel.title
                    roadNameGet = viewModelObservable.title;
                    // read viewModel.items
                    pchGet = viewModelObservable.items;
                }
                // Slot numbers must match onFieldChange: slot 1 leads to bit 0x2, slot 2 to bit
                // 0x4.
                updateRegistration(1, roadNameGet);
                updateRegistration(2, pchGet);

                if (roadNameGet != null) {
                    // read viewModel.title.get()
                    roadNameObservable = (String) roadNameGet.get();
                }
                if (pchGet != null) {
                    // read viewModel.items.get()
                    pchListData = (List) pchGet.get();
                }
                // A null list counts as 0 items. Example: 3 items and title T give the prefix, 3,
                // the fixed fragment and T, in that order.
                if (pchListData != null) {
                    // read (viewModel.items.get()).size()
                    pchListSize = pchListData.size();
                }

                // read ("Сгенерировать ") + (viewModel.items.get().size())
                pchMessageString = TextBuilder.concatInt("Сгенерировать ", pchListSize);
                // read ("Сгенерировать ") + (viewModel.items.get().size()) + (" отчётов для дороги ")
                pchMessageString = TextBuilder.concatTwo(pchMessageString, " отчётов для дороги ");
                // read (("Сгенерировать ") + (viewModel.items.get().size())) + ((" отчётов для дороги ")) + (viewModel.title.get())
                pchMessageString = TextBuilder.concatTwo(pchMessageString, roadNameObservable);

                // Title is not in this mask, so a title change alone keeps the visibility.
                // Example: 0 items give View.GONE, 5 give View.VISIBLE.
                if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel.items.get().size() == 0
                    pchListIsEmpty = (pchListSize) == (0);
                    if((dirtyFlags & 0x1cL) != 0) {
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
        // Same 0x1c mask that computed the value, so the default is never written from a skipped
        // branch.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.reportButton.setVisibility(pchMessageStringVisibility);
        }
        // A null pchData, null value or null view model leaves the list with no adapter.
        if ((dirtyFlags & 0x19L) != 0) {
            this.reportList.setAdapter(adapterObservable);
        }
    }

    /**
     * Stores the instance before marking 0x8, so the next pass reads the new view model.
     */
    @Override
    public void setViewModel(@Nullable PchViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * mLocalFieldId is the slot given to updateRegistration; other slots return false and mark
     * nothing.
     */
    @Override
    public boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        switch (mLocalFieldId) {
            case 0 :
                return onChangeAdapter(fieldId);
            case 1 :
                return onChangeRoadName(fieldId);
            case 2 :
                return onChangeReports(fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change an ObservableField reports on set; it marks 0x1 and
     * returns true, other ids return false.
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
    public final boolean onChangeRoadName(int fieldId) {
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
    public final boolean onChangeReports(int fieldId) {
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
     * True while any bit is set, including the initial -1L or the 0x10 from invalidateAll.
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
            // Assigns rather than ORs, since 0x10 alone matches every branch mask.
            mDirtyFlags = 0x10L;
        }
        super.requestRebind();
    }

    /** The layout's one variable, viewModel (BR 11). */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 11) {
            // Null passes the cast; a value of another type throws ClassCastException.
            setViewModel((PchViewModel) variable);
            return true;
        }
        return false;
    }
}
