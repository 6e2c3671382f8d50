package app.picket.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.lormeno.databinding.ItemPicketListDatabaseBinding;
import j.q.b.e_2;

public final class PicketListViewHolder extends RecyclerView.ViewHolder {
    public final ItemPicketListDatabaseBinding binding;

    /**
     * Java needs the super call first, so binding.getRoot() is read before the null check.
     */
    public PicketListViewHolder(ItemPicketListDatabaseBinding binding) {
        super(binding.getRoot());
        if (binding == null) {
            e_2.a("binding");
            throw null;
        }
        this.binding = binding;
    }
}
