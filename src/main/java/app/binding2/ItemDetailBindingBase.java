/*
 * Holds the arrow item and the title view that an arrow row binding fills; subclasses implement
 * setModel.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.arrow.model.ItemArrow;

public abstract class ItemDetailBindingBase extends ViewDataBinding {
    public ItemArrow model;
    public final TextView titleView;

    public ItemDetailBindingBase(Object obj, View view, int i, TextView titleView) {
        super(obj, view, i);
        this.titleView = titleView;
    }

    public abstract void setModel(ItemArrow itemArrow);
}
