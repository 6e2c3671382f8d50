/*
 * Binds an StpViewModel to a layout with a report button and a RecyclerView. Three
 * ObservableFields are watched in local slots: stpData in 0, items in 1 and title in 2, and a
 * change to one sets its bit in mDirtyFlags via onFieldChange. executeBindings takes and clears
 * those bits, recomputes only the values whose masks match, and writes the button text, button
 * visibility and list adapter. setViewModel, setVariable and invalidateAll also set bits and
 * request a rebind, so views are written only by executeBindings.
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
import app.report.viewmodel.StpViewModel;
import app.stp.adapter.ArrowDatabaseAdapter;
import app.util.text.TextBuilder;
import androidx.databinding.ObservableField;
import androidx.databinding.DataBindingComponent;

public class StopBinding extends BaseStopBinding {

    /**
     * Sends the view with ViewIds.permissionId to binding slot 3, cast to FrameLayout by the
     * constructor.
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
     * mapBindings fills a 4-slot array of views that the private constructor reads by index.
     */
    public StopBinding(DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root,
                ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, sViewsWithIds));
    }

    // bindings: [0] root layout, [1] button, [2] list, [3] frame
    private StopBinding(DataBindingComponent _bindingComponent, @NonNull View _root, Object[] bindings) {
        // 3 local fields: stpData, items and title.
        super(_bindingComponent, _root, 3,
                (Button) bindings[1],
                (FrameLayout) bindings[3],
                (RecyclerView) bindings[2]);
        this.reportButton.setTag(null);
        this.summaryLayout = (ConstraintLayout) bindings[0];
        this.summaryLayout.setTag(null);
        this.reportList.setTag(null);
        setRootTag(_root);
        // Turns the initial -1L into 0x10, present in every branch mask, so the first pass sets
        // all three view values.
        invalidateAll();
    }

    /** Executes bindings. */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so changes during the pass set new bits instead of
        // being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Defaults are used when a branch is skipped; a null view model yields count 0, a hidden
        // button and a null adapter.
        ArrowDatabaseAdapter adapterObservable = null;
        StpViewModel viewModelObservable = mViewModel;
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
            // Adapter branch: stpData 0x1, view model 0x8 or full refresh 0x10.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModelObservable != null) {
                    // read viewModel.stpData
                    valueAdapter = viewModelObservable.stpData;
                }
                // Registering each pass moves the slot 0 listener to the new stpData after a view
                // model swap.
                updateRegistration(0, valueAdapter);

                if (valueAdapter != null) {
                    // read viewModel.stpData.get()
                    adapterObservable = (ArrowDatabaseAdapter) valueAdapter.get();
                }
            }

            // Text branch: items 0x2, title 0x4, view model or full refresh; the message needs
            // both.
            if ((dirtyFlags & 0x1eL) != 0) {
                if (viewModelObservable != null) {
                    // read viewModel.items
                    pchGet = viewModelObservable.items;
                    // read viewModel.title
                    stationNameGet = viewModelObservable.title;
                }
                // Slots must match onFieldChange: 1 is items (bit 0x2), 2 is title (bit 0x4).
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
                // A null list counts as 0. Example: 7 items and title R give the prefix, 7, the
                // fixed fragment and R, in that order.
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

                // The title bit is not in 0x1a, so a title change alone leaves visibility alone.
                // Example: 0 items give View.GONE, 1 gives View.VISIBLE.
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
        // Uses the same 0x1a mask that computed the value, so the default never reaches the view.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.reportButton.setVisibility(pchMessageStringVisibility);
        }
        // A null stpData, null value or null view model clears the list's adapter.
        if ((dirtyFlags & 0x19L) != 0) {
            this.reportList.setAdapter(adapterObservable);
        }
    }

    /**
     * Sets the field before bit 0x8 so the requested pass reads the new instance.
     */
    @Override
    public void setViewModel(@Nullable StpViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Routes by the updateRegistration slot; an unknown slot returns false and marks nothing.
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
     * true, any other id returns false.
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
            // Assignment suffices because 0x10 alone matches every mask.
            mDirtyFlags = 0x10L;
        }
        super.requestRebind();
    }

    /** The layout's one variable, viewModel (BR 11). */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 11) {
            // Null passes the cast; a value of another type throws ClassCastException.
            setViewModel((StpViewModel) variable);
            return true;
        }
        return false;
    }
}
