package app.databinding.chips;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.choise.viewmodel.RalneZoArrowViewModel;

import com.google.android.material.chip.Chip;

/**
 * Four chips bound to one RalneZoArrowViewModel. The subclass decides which model field
 * feeds which chip, and its setItem writes mItem.
 */
public abstract class ItemChipsBinding extends ViewDataBinding {

    public final Chip firstChip;
    public final Chip secondChip;
    public final Chip thirdChip;
    public final Chip fourthChip;
    public RalneZoArrowViewModel mItem;

    public ItemChipsBinding(Object _bindingComponent, View _root, int _localFieldCount, Chip firstChip, Chip secondChip, Chip thirdChip, Chip fourthChip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstChip = firstChip;
        this.secondChip = secondChip;
        this.thirdChip = thirdChip;
        this.fourthChip = fourthChip;
    }

    public abstract void setItem(RalneZoArrowViewModel item);
}
