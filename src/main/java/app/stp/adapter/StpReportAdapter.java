/*
 * An adapter for display-only MeasureWithPlace rows. No click listener is set, and each bind only
 * passes the position to TextBuilder.setTagInt and the item to the binding. Unlike the other row
 * adapters, it can replace its contents through setItems, which refreshes every row.
 */
package app.stp.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.util.text.TextBuilder;
import app.databinding3.ArrowLayouts;
import app.report.databinding.ItemStpReportBinding;
import ralrora.model.MeasureWithPlace;
import androidx.databinding.DataBindingUtil;
import j.q.b.Intrinsics;

import java.util.LinkedList;
import java.util.List;

public final class StpReportAdapter extends RecyclerView.Adapter<StpReportViewHolder> {
    public final LinkedList<MeasureWithPlace> items;

    public StpReportAdapter(LinkedList list, int i) {
        // Bit 0 of i means no list was given.
        list = (i & 1) != 0 ? new LinkedList() : list;
        if (list != null) {
            this.items = list;
        } else {
            Intrinsics.a("list");
            throw null;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(StpReportViewHolder holder, int i) {
        StpReportViewHolder viewHolder = holder;
        if (viewHolder != null) {
            TextBuilder.setTagInt(viewHolder.itemView, "holder.itemView", i);
            // LinkedList.get walks from the nearer end, so lookups far from both ends cost more.
            Object obj = this.items.get(i);
            Intrinsics.a(obj, "list[position]");
            viewHolder.binding.setItem((MeasureWithPlace) obj);
            return;
        }
        Intrinsics.a("holder");
        throw null;
    }

    @Override
    public StpReportViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewGroup != null) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            ItemStpReportBinding binding = (ItemStpReportBinding) DataBindingUtil.inflate(inflater, ArrowLayouts.item_list_stp_report_database, viewGroup, false);
            Intrinsics.a(binding, "binding");
            return new StpReportViewHolder(binding);
        }
        Intrinsics.a("parent");
        throw null;
    }

    /**
     * Copies data into the existing list instead of keeping it, so later changes to data do not
     * show. Passing this adapter's own items list empties it, because clear runs before addAll.
     */
    public final void setItems(List<MeasureWithPlace> data) {
        if (data != null) {
            this.items.clear();
            this.items.addAll(data);
            // Redraws every row, since no finer change set is worked out.
            notifyDataSetChanged();
            return;
        }
        Intrinsics.a("data");
        throw null;
    }

    /**
     * Passes bit 0 set, so the null list is replaced by an empty LinkedList.
     */
    public StpReportAdapter() {
        this(null, 1);
    }
}
