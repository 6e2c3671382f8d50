/*
 * Binds the path list screen to a PicketListViewModel: itemsState supplies the RecyclerView
 * adapter, while the row count from rowsState and the text from statusState build the button label
 * and decide its visibility. Changes only set bits in mDirtyFlags (1 itemsState, 2 rowsState, 4
 * statusState, 8 a new view model, 16 a full refresh) and request a rebind. executeBindings copies
 * and clears the bits, then writes each view only when its own mask matches. Each observable is
 * registered under a local field id that onFieldChange maps back to its bit.
 */
package app.databinding4;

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

import app.picket.binding.ViewIds;
import app.picket.ui.adapter.PicketListAdapter;
import app.picket.viewmodel.PicketListViewModel;

public class PathBinding extends PathBindingBase {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.permissionId, 3);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 16.
     */
    public long mDirtyFlags = -1L;

    public final RecyclerView reportList;

    public PathBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: 0 the root, 1 the button, 2 the list, 3 the view found through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PathBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observables this binding listens to: itemsState, rowsState and
        // statusState.
        super(bindingComponent, root, 3, (Button) bindings[1], (FrameLayout) bindings[3]);
        this.generateButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reportList = (RecyclerView) bindings[2];
        this.reportList.setTag(null);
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

        PicketListViewModel viewModel = this.viewModel;
        PicketListAdapter adapter;
        String buttonText;
        int buttonVisibility;

        // 0x1f is all five bits; with none set nothing is read and no view is written.
        if ((dirtyFlags & 0x1fL) != 0L) {
            // 0x19 is bits 1, 8 and 16, so only itemsState, a new view model or a full refresh
            // touch the adapter.
            if ((dirtyFlags & 0x19L) != 0L) {
                ObservableField itemsState;
                if (viewModel != null) {
                    itemsState = viewModel.itemsState;
                } else {
                    itemsState = null;
                }
                updateRegistration(0, itemsState);
                if (itemsState != null) {
                    adapter = (PicketListAdapter) itemsState.get();
                } else {
                    adapter = null;
                }
            } else {
                adapter = null;
            }

            // 0x1e is bits 2, 4, 8 and 16, the inputs of the label; both observables are
            // registered again even when only one changed.
            if ((dirtyFlags & 0x1eL) != 0L) {
                ObservableField rowsState;
                ObservableField statusState;
                if (viewModel != null) {
                    rowsState = viewModel.rowsState;
                    statusState = viewModel.statusState;
                } else {
                    statusState = null;
                    rowsState = null;
                }
                updateRegistration(1, rowsState);
                updateRegistration(2, statusState);

                List rows;
                if (rowsState != null) {
                    rows = (List) rowsState.get();
                } else {
                    rows = null;
                }
                // A null status is joined into the label as the text null, by Java string
                // concatenation.
                String currentSection = statusState != null ? (String) statusState.get() : null;
                int count;
                if (rows != null) {
                    count = rows.size();
                } else {
                    count = 0;
                }

                // With 3 rows and status A the label reads "Сгенерировать 3 отчётов для пути A".
                buttonText = "Сгенерировать " + count + " отчётов для пути " + currentSection;

                // Visibility depends only on the row count, so 0x1a (bits 2, 8, 16) leaves out bit
                // 4; a status-only change keeps the current visibility.
                long visibilityFlags = dirtyFlags & 0x1aL;
                if (visibilityFlags != 0L) {
                    boolean isEmpty = count == 0;
                    if (visibilityFlags != 0L) {
                        dirtyFlags |= isEmpty ? 64L : 32L;
                    }
                    // the button is hidden while there is nothing to generate
                    buttonVisibility = isEmpty ? View.GONE : View.VISIBLE;
                } else {
                    // This 0 is never applied, because the 0x1a check in front of setVisibility
                    // fails in the same case.
                    buttonVisibility = 0;
                }
            } else {
                buttonText = null;
                buttonVisibility = 0;
            }
        } else {
            adapter = null;
            buttonText = null;
            buttonVisibility = 0;
        }

        // Each write is gated by the mask that computed its value, so a variable left at its
        // default never reaches a view.
        if ((dirtyFlags & 0x1eL) != 0L) {
            TextViewBindingAdapter.setText(this.generateButton, buttonText);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            this.generateButton.setVisibility(buttonVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            this.reportList.setAdapter(adapter);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 11) {
            setViewModel((PicketListViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(PicketListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        // 11 is the same variable id that setVariable accepts.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPath(fieldId);
            case 1:
                // Local field 1 is rowsState and 2 is statusState, as registered in
                // executeBindings; each handler ORs in its own bit.
                return onChangeViewModelCount(fieldId);
            case 2:
                return onChangeViewModelSection(fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelPath(int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    public final boolean onChangeViewModelSection(int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    public final boolean onChangeViewModelCount(int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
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
            // 16 is inside every mask, so this single bit redoes the adapter, the label and the
            // visibility.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }
}
