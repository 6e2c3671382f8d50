package app.picket.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.lormeno.databinding.ItemPicketReportDatabaseBinding;
import j.q.b.e_2;

public final class ReportViewHolder extends RecyclerView.ViewHolder {
    public final ItemPicketReportDatabaseBinding binding;

    /**
     * Java needs the super call first, so binding.getRoot() is read before the null check.
     */
    public ReportViewHolder(ItemPicketReportDatabaseBinding binding) {
        super(binding.getRoot());
        if (binding == null) {
            e_2.a("binding");
            throw null;
        }
        this.binding = binding;
    }
}
