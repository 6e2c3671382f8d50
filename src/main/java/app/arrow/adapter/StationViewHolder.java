/*
 * Keeps one station row's ArrowBindingBase, whose root view is the item view, so each bind can set
 * an ItemStation model on it.
 */
package app.arrow.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ArrowBindingBase;
import j.q.b.Intrinsics;

public final class StationViewHolder extends RecyclerView.ViewHolder {
    public ArrowBindingBase binding;

    public StationViewHolder(ArrowBindingBase binding) {
        super(binding.getRoot());
        if (binding == null) {
            Intrinsics.throwParameterIsNullException("binding");
            throw null;
        }
        this.binding = binding;
    }
}
