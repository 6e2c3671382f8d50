/*
 * Keeps the StationBindingBase of one inflated PCH row, so the adapter can set an ItemPch model on
 * it at each bind.
 */
package app.arrow.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.StationBindingBase;
import j.q.b.Intrinsics;

public final class PchArrowViewHolder extends RecyclerView.ViewHolder {
    public StationBindingBase binding;

    public PchArrowViewHolder(StationBindingBase binding) {
        super(binding.getRoot());
        if (binding == null) {
            Intrinsics.throwParameterIsNullException("binding");
            throw null;
        }
        this.binding = binding;
    }
}
