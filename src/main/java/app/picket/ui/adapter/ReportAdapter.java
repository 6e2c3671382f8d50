/*
 * Shows PicketMeasure rows in a RecyclerView with data binding and no click handling. The backing
 * LinkedList is either supplied by the caller or created empty when bit 0 of defaults is set.
 * setItems replaces its contents and requests a full rebind, and onBindViewHolder sets each
 * measure on its row binding.
 */
package app.picket.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.lormeno.LayoutResources;
import app.lormeno.databinding.ItemPicketReportDatabaseBinding;
import app.track.model.PicketMeasure;
import app.util.text.TextBuilder;
import j.q.b.e_2;

import java.util.LinkedList;
import java.util.List;

public final class ReportAdapter extends RecyclerView.Adapter {
    public final LinkedList<PicketMeasure> items;

    public ReportAdapter(LinkedList items, int defaults) {
        // bit 0 of defaults: start with a new empty list
        if ((defaults & 1) != 0) {
            items = new LinkedList<>();
        }
        // With bit 0 of defaults clear, a null list goes to e_2.a and throw null.
        if (items == null) {
            e_2.a("list");
            throw null;
        }

        // Stored by reference, so setItems changes the caller's list as well.
        this.items = items;
    }
    public ReportAdapter() {
        // Passes null with defaults 1, so bit 0 replaces the null with a new empty list and the
        // null check passes.
        this(null, 1);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ReportViewHolder holder = (ReportViewHolder) viewHolder;
        if (holder == null) {
            e_2.a("holder");
            throw null;
        }
        // The row view is tagged with its position on each bind; rows get no listener in this
        // adapter.
        TextBuilder.setTagInt(holder.itemView, "holder.itemView", position);
        Object value = this.items.get(position);
        e_2.a(value, "list[position]");
        PicketMeasure item = (PicketMeasure) value;
        holder.binding.setMeasure(item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        if (parent == null) {
            e_2.a("parent");
            throw null;
        }
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated without attaching, as RecyclerView attaches row views itself; a single layout
        // serves every viewType.
        ItemPicketReportDatabaseBinding binding = (ItemPicketReportDatabaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, LayoutResources.item_picket_report_database, parent, false);
        e_2.a(binding, "binding");
        return new ReportViewHolder(binding);
    }

    public final void setItems(List<PicketMeasure> data) {
        if (data == null) {
            e_2.a("data");
            throw null;
        }
        // An empty data list clears the adapter, and passing this adapter's own list also ends
        // empty because clear runs first.
        this.items.clear();
        this.items.addAll(data);
        this.notifyDataSetChanged();
    }
}
