/*
 * Binds one arrow row to an ItemArrow. setModel stores the item and sets bit 1, and invalidateAll
 * sets bit 2; either one makes executeBindings run a full pass. That pass builds a title from a
 * fixed prefix and the arrow number, picks a background color from the item's chosen flag, and
 * shows the content or placeholder panel depending on whether the arrow id is -1.
 */
package app.binding2;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.choise.model.ArrowPojo;
import app.main.feature.ColorIds;
import app.arrow.model.ItemArrow;
import app.util.text.TextBuilder;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

public class ItemDetailBindingImpl extends ItemDetailBindingBase {
    public final CardView mboundView0;
    public final ConstraintLayout mboundView1;
    public final ConstraintLayout mboundView2;
    public long mDirtyFlags = -1L;

    public ItemDetailBindingImpl(DataBindingComponent bindingComponent, View view) {
        // No view ids are passed, so all four slots come from binding tags; slot 3 is the title.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private ItemDetailBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, 0, (TextView) mapBindings[3]);
        this.mboundView0 = (CardView) mapBindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) mapBindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ConstraintLayout) mapBindings[2];
        this.mboundView2.setTag(null);
        this.titleView.setTag(null);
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
            // Taken and cleared atomically, so a model set mid-pass schedules another rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ItemArrow itemArrow = this.model;
        Long arrowId = null;
        String str = null;
        int info = 0;
        long dirtyModel = dirtyFlags & 3L;
        int codeOfColor;
        int indicator;
        if (dirtyModel != 0L) {
            ArrowPojo arrowPojo;
            boolean chosen;
            // A null item counts as not chosen and has no arrow, so it still binds with the gray
            // color.
            if (itemArrow != null) {
                arrowPojo = itemArrow.arrow;
                chosen = itemArrow.chosen;
            } else {
                chosen = false;
                arrowPojo = null;
            }
            if (dirtyModel != 0L) {
                if (chosen) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
            String arrowNumber;
            if (arrowPojo != null) {
                arrowId = arrowPojo.id;
                arrowNumber = arrowPojo.num;
            } else {
                arrowNumber = null;
            }
            ConstraintLayout constraintLayout;
            int colorId;
            // Both colors are resolved against mboundView2's resources. For example, chosen true
            // gives primaryLightColor and false gives materialGray150.
            if (chosen) {
                constraintLayout = this.mboundView2;
                colorId = ColorIds.primaryLightColor;
            } else {
                constraintLayout = this.mboundView2;
                colorId = ColorIds.materialGray150;
            }
            codeOfColor = ViewDataBinding.getColorFromResource(constraintLayout, colorId);
            // A null arrow or a null id unboxes to 0, not -1, so the content panel still shows.
            long forceLong = ViewDataBinding.safeUnbox(arrowId);
            // The fixed prefix literal and the arrow number, which may be null, are passed to
            // TextBuilder.concatTwo.
            str = TextBuilder.concatTwo("\u0421\u0422\u041f \u2116 ", arrowNumber);
            boolean idArrowNotNull = forceLong != -1L;
            boolean idArrowNull = forceLong == -1L;
            if ((dirtyFlags & 3L) != 0L) {
                if (idArrowNotNull) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (idArrowNull) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
            // content is shown when the arrow has an id (-1 means none), the placeholder otherwise
            if (idArrowNotNull) {
                indicator = 0;
            } else {
                indicator = 8;
            }
            // mboundView1 is gone (8) whenever the id is not -1, so exactly one of the two panels
            // is visible.
            if (!idArrowNull) {
                info = 8;
            }
        } else {
            // Never written, because the view updates below check the same mask.
            codeOfColor = 0;
            indicator = 0;
        }
        if ((dirtyFlags & 3L) != 0L) {
            this.mboundView1.setVisibility(info);
            // Each applied pass creates a new ColorDrawable, replacing the previous background.
            this.mboundView2.setBackground(new ColorDrawable(codeOfColor));
            this.mboundView2.setVisibility(indicator);
            TextViewBindingAdapter.setText(this.titleView, str);
        }
    }

    @Override
    public void setModel(ItemArrow model) {
        this.model = model;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Notifies under variable id 2, the id that setVariable matches.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 2) {
            setModel((ItemArrow) variable);
            return true;
        }
        return false;
    }
}
