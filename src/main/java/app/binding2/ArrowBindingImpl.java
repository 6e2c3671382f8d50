/*
 * Binds one station row to an ItemStation. setModel stores the item, sets dirty bit 1 and requests
 * a rebind. executeBindings later turns the arrow count and station name into text, then shows
 * either a content panel or a placeholder panel depending on whether the station id is -1. The
 * dirty bits are read and written under synchronized(this). invalidateAll and the constructor
 * force a full pass through bit 2.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.choise.model.StationPojo;
import app.binding.ViewIds;
import app.arrow.model.ItemStation;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

public class ArrowBindingImpl extends ArrowBindingBase {
    /**
     * Maps layout view ids to slots in the array that mapBindings fills. Slots 5 and 6 are found
     * by id, not by binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final CardView mboundView0;
    public final ConstraintLayout mboundView1;
    public final ConstraintLayout mboundView2;
    /**
     * Every bit starts set, so hasPendingBindings reports work until the constructor's
     * invalidateAll narrows the flags to bit 2.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(ViewIds.tvArrowCountText, 5);
        sViewsWithIds.put(ViewIds.arrowIndicate, 6);
    }

    public ArrowBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private ArrowBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        // Slot 4 becomes titleView, which shows the arrow count, and slot 3 becomes valueView,
        // which shows the station name.
        super(bindingComponent, view, 0, (LinearLayout) mapBindings[6], (TextView) mapBindings[4], (TextView) mapBindings[5], (TextView) mapBindings[3]);
        this.mboundView0 = (CardView) mapBindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) mapBindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ConstraintLayout) mapBindings[2];
        this.mboundView2.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        // Stores this binding on the root view under the library's dataBinding tag, so the binding
        // can be looked up from the view.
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
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingUpdated) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared in one locked step, so a setModel that arrives during
        // the pass marks a fresh rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ItemStation itemStation = this.model;
        Long stationId = null;
        String arrowCountText = null;
        int info = 0;
        // This is nonzero when the model was set (bit 1) or everything was invalidated (bit 2).
        long dirtyModel = dirtyFlags & 3L;
        String arrowNumber;
        int indicator;
        if (dirtyModel != 0L) {
            int arrowCount;
            StationPojo stationPojo;
            // A null item falls through to count 0 and no station, so the row still binds.
            if (itemStation != null) {
                arrowCount = itemStation.arrowCount;
                stationPojo = itemStation.station;
            } else {
                stationPojo = null;
                arrowCount = 0;
            }
            int arrow = ViewDataBinding.safeUnbox(Integer.valueOf(arrowCount));
            if (stationPojo != null) {
                stationId = stationPojo.id;
                arrowNumber = stationPojo.name;
            } else {
                arrowNumber = null;
            }
            arrowCountText = String.valueOf(arrow);
            // safeUnbox turns a null id into 0, which is not -1. For example, a null station gives
            // count text "0", a null name and the content panel.
            long forceLong = ViewDataBinding.safeUnbox(stationId);
            boolean arrowNotNul = forceLong != -1L;
            boolean arrowNull = forceLong == -1L;
            if (dirtyModel != 0L) {
                if (arrowNotNul) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (arrowNull) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            // content is shown when the record has an id (-1 means none), the placeholder otherwise
            if (arrowNotNul) {
                indicator = 0;
            } else {
                indicator = 8;
            }
            // mboundView1 stays visible (0) only when the id is -1 and is set to gone (8)
            // otherwise, so exactly one panel shows.
            if (!arrowNull) {
                info = 8;
            }
        } else {
            // These defaults are never applied, because the view writes below check the same mask.
            arrowNumber = null;
            indicator = 0;
        }
        if ((dirtyFlags & 3L) != 0L) {
            this.mboundView1.setVisibility(info);
            this.mboundView2.setVisibility(indicator);
            TextViewBindingAdapter.setText(this.titleView, arrowCountText);
            TextViewBindingAdapter.setText(this.valueView, arrowNumber);
        }
    }

    @Override
    public void setModel(ItemStation model) {
        this.model = model;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Announces the change under variable id 9, the same id that setVariable accepts.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 9) {
            setModel((ItemStation) variable);
            return true;
        }
        return false;
    }
}
