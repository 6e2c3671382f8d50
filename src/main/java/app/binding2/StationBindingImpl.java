/*
 * Binds one row to an ItemPch. setModel stores the item and sets bit 1, and invalidateAll sets bit
 * 2. executeBindings then writes the station count, the pch name and the arrow count into three
 * text views, and shows the content or placeholder panel depending on whether the pch id is -1.
 * The dirty bits are read and cleared under synchronized(this), so a change during a pass
 * schedules another rebind.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.choise.model.PredPojo;
import app.binding.ViewIds;
import app.arrow.model.ItemPch;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

public class StationBindingImpl extends StationBindingBase {
    /**
     * Slots 6 to 9 are located by view id; slots 0 to 5 come from binding tags.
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
        sViewsWithIds.put(ViewIds.tvStationCountText, 6);
        sViewsWithIds.put(ViewIds.stationIndicate, 7);
        sViewsWithIds.put(ViewIds.tvArrowCountText, 8);
        sViewsWithIds.put(ViewIds.arrowIndicate, 9);
    }

    public StationBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
    }

    private StationBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        // titleView is slot 5, subtitleView is slot 3 and valueView is slot 4.
        super(bindingComponent, view, 0, (LinearLayout) mapBindings[9], (LinearLayout) mapBindings[7], (TextView) mapBindings[5], (TextView) mapBindings[8], (TextView) mapBindings[3], (TextView) mapBindings[4], (TextView) mapBindings[6]);
        this.mboundView0 = (CardView) mapBindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) mapBindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ConstraintLayout) mapBindings[2];
        this.mboundView2.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.valueView.setTag(null);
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
        synchronized (this) {
            // Copy then clear inside the lock, so a setModel during the pass is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ItemPch itemPch = this.model;
        Long stationId = null;
        String stationCountText = null;
        int info = 0;
        long dirtyModel = dirtyFlags & 3L;
        String stationName;
        int indicator;
        String arrowCountText;
        if (dirtyModel != 0L) {
            PredPojo reportPojo;
            Integer arrowCount;
            Integer stationCount;
            // A null item leaves both counts null; safeUnbox turns them into 0, so both count
            // texts read "0".
            if (itemPch != null) {
                reportPojo = itemPch.pch;
                arrowCount = itemPch.arrowCount;
                stationCount = itemPch.stationCount;
            } else {
                stationCount = null;
                reportPojo = null;
                arrowCount = null;
            }
            // Only a present pch supplies a name and an id; otherwise the id stays null.
            if (reportPojo != null) {
                stationName = reportPojo.name;
                stationId = reportPojo.id;
            } else {
                stationName = null;
            }
            int arrowCountValue = ViewDataBinding.safeUnbox(arrowCount);
            int stationCountValue = ViewDataBinding.safeUnbox(stationCount);
            // A null id unboxes to 0, so a row without a pch still shows content. For example, id
            // 12 or a null id shows the content panel, and only -1 shows the placeholder.
            long forceLong = ViewDataBinding.safeUnbox(stationId);
            arrowCountText = String.valueOf(arrowCountValue);
            stationCountText = String.valueOf(stationCountValue);
            boolean arrowNotNul = forceLong != -1L;
            boolean arrowNull = forceLong == -1L;
            if (dirtyModel != 0L) {
                if (arrowNotNul) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (arrowNull) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
            // content is shown when the record has an id (-1 means none), the placeholder otherwise
            if (arrowNotNul) {
                indicator = 0;
            } else {
                indicator = 8;
            }
            // mboundView1 is set to gone (8) unless the id is -1, the mirror of mboundView2.
            if (!arrowNull) {
                info = 8;
            }
        } else {
            // Never written, because the view updates below use the same mask.
            arrowCountText = null;
            stationName = null;
            indicator = 0;
        }
        if ((dirtyFlags & 3L) != 0L) {
            this.mboundView1.setVisibility(info);
            this.mboundView2.setVisibility(indicator);
            // titleView gets the station count, subtitleView the name and valueView the arrow
            // count.
            TextViewBindingAdapter.setText(this.titleView, stationCountText);
            TextViewBindingAdapter.setText(this.subtitleView, stationName);
            TextViewBindingAdapter.setText(this.valueView, arrowCountText);
        }
    }

    @Override
    public void setModel(ItemPch model) {
        this.model = model;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Variable id 4 is both the notified property and the id that setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 4) {
            setModel((ItemPch) variable);
            return true;
        }
        return false;
    }
}
