/*
 * Holds the station item and the two text views a station row binding fills; subclasses implement
 * setModel to store the item and schedule a rebind.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.arrow.model.ItemStation;

public abstract class ArrowBindingBase extends ViewDataBinding {
    public ItemStation model;
    public final TextView titleView;
    public final TextView valueView;

    /**
     * Only the two text views are kept; the layout and the middle text view are accepted but not
     * stored.
     */
    public ArrowBindingBase(Object obj, View view, int i, LinearLayout linearLayout, TextView titleView, TextView textView3, TextView valueView) {
        super(obj, view, i);
        this.titleView = titleView;
        this.valueView = valueView;
    }

    public abstract void setModel(ItemStation itemStation);
}
