/*
 * Holds the ItemDetailBindingBase for one inflated arrow row, so the adapter can set its model on
 * each bind; the binding's root view becomes this holder's item view.
 */
package app.arrow.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ItemDetailBindingBase;
import j.q.b.Intrinsics;

public final class ArrowViewHolder extends RecyclerView.ViewHolder {

    public ItemDetailBindingBase binding;

    public ArrowViewHolder(ItemDetailBindingBase binding) {
        super(binding.getRoot());
        if (binding == null) {
            Intrinsics.throwParameterIsNullException("binding");
            throw null;
        }
        this.binding = binding;
    }
}
