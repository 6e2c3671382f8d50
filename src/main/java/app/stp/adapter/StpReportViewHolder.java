/*
 * Holds the binding of one MeasureWithPlace row for StpReportAdapter, which calls setItem on it at
 * each bind.
 */
package app.stp.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.report.databinding.ItemStpReportBinding;
import j.q.b.Intrinsics;

public final class StpReportViewHolder extends RecyclerView.ViewHolder {
    public ItemStpReportBinding binding;

    /**
     * The root view passed to super becomes itemView, the view the adapter tags at each bind.
     */
    public StpReportViewHolder(ItemStpReportBinding binding) {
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
