/*
 * Abstract binding holding the three text views given to its constructor, which first passes the
 * root view and local field count to ViewDataBinding; setItem accepts an ItemStation or null and
 * has no body here.
 */
package app.report.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ralrora.model.ItemStation;

/**
 * Row of item_list_station_database: one ItemStation shown as text.
 */
public abstract class ItemStationDatabaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    /**
     * Holds the bound ItemStation; null until set.
     */
    @Nullable
    public ItemStation mItem;

    public ItemStationDatabaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstText, TextView secondText, TextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    public abstract void setItem(@Nullable ItemStation item);
}
