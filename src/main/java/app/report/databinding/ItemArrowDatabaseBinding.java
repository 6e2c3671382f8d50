/*
 * Abstract row binding: its constructor passes the root view and local field count to
 * ViewDataBinding and keeps the two text views it is given, while a subclass implements setItem
 * for the item type.
 */
package app.report.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ralrora.model.ItemArrow;

/**
 * Row of item_list_arrow_database: one ItemArrow shown as text.
 */
public abstract class ItemArrowDatabaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    /**
     * Starts null; nothing in this class assigns it.
     */
    @Nullable
    public ItemArrow mItem;

    public ItemArrowDatabaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstText, TextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public abstract void setItem(@Nullable ItemArrow item);
}
