/*
 * Abstract binding with four text views, the most of these row bindings; the constructor keeps
 * them in argument order after handing the root and local field count to ViewDataBinding, and a
 * subclass supplies setItem.
 */
package app.report.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ralrora.model.ItemPch;

/**
 * Row of item_list_pch_database: one ItemPch shown as text.
 */
public abstract class ItemPchDatabaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    /**
     * The bound ItemPch; Java's default leaves it null until it is assigned elsewhere.
     */
    @Nullable
    public ItemPch mItem;

    public ItemPchDatabaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    public abstract void setItem(@Nullable ItemPch item);
}
