package app.databinding.chips;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.choise.viewmodel.RalneZoPicketViewModel;

import com.google.android.material.chip.Chip;

/**
 * Four chips bound to one RalneZoPicketViewModel. The subclass decides which model field
 * feeds which chip, and its setItem writes mItem.
 */
public abstract class AltItemChipsBinding extends ViewDataBinding {

    public final Chip firstChip;
    public final Chip secondChip;
    public final Chip thirdChip;
    public final Chip fourthChip;
    public RalneZoPicketViewModel mItem;

    public AltItemChipsBinding(Object _bindingComponent, View _root, int _localFieldCount, Chip firstChip, Chip secondChip, Chip thirdChip, Chip fourthChip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstChip = firstChip;
        this.secondChip = secondChip;
        this.thirdChip = thirdChip;
        this.fourthChip = fourthChip;
    }

    public abstract void setItem(RalneZoPicketViewModel item);
}
