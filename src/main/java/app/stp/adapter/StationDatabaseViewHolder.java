/*
 * Holds the binding of one ItemStation row for StationDatabaseAdapter, which calls setItem on it
 * at each bind.
 */
package app.stp.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.report.databinding.ItemStationDatabaseBinding;
import j.q.b.Intrinsics;

public final class StationDatabaseViewHolder extends RecyclerView.ViewHolder {
    public ItemStationDatabaseBinding binding;

    /**
     * The root view passed to super becomes itemView, the view the adapter tags and gives its
     * click listener.
     */
    public StationDatabaseViewHolder(ItemStationDatabaseBinding binding) {
        // Builds the row from the binding's root view.
        super(binding.getRoot());
        if (binding != null) {
            this.binding = binding;
        } else {
            Intrinsics.a("binding");
            throw null;
        }
    }
}
