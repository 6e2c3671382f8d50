/*
 * Holds the ItemPch item and the three text views that a row binding fills with two counts and a
 * name; subclasses implement setModel to store the item and schedule a rebind.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.arrow.model.ItemPch;

public abstract class StationBindingBase extends ViewDataBinding {
    public ItemPch model;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;

    /**
     * textView4 is kept as subtitleView; the two layouts, textView3 and textView6 are accepted but
     * not stored.
     */
    public StationBindingBase(Object obj, View view, int i, LinearLayout linearLayout, LinearLayout linearLayout2, TextView titleView, TextView textView3, TextView textView4, TextView valueView, TextView textView6) {
        super(obj, view, i);
        this.titleView = titleView;
        this.subtitleView = textView4;
        this.valueView = valueView;
    }

    public abstract void setModel(ItemPch itemPch);
}
