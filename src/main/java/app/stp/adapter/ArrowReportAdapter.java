/*
 * An adapter for data-bound ItemReport rows, with its view holder as an inner class. Each row view
 * is tagged with its item's reportId through View.setTag, so the shared click listener can read
 * the report id from the clicked view. The list is kept by reference and has no setter.
 */
package app.stp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.ArrowLayouts;
import app.report.databinding.ItemArrowReportBinding;
import ralrora.model.ItemReport;
import androidx.databinding.DataBindingUtil;
import j.q.b.Intrinsics;

import java.util.LinkedList;

public final class ArrowReportAdapter extends RecyclerView.Adapter<ArrowReportAdapter.ArrowReportViewHolder> {
    /**
     * Kept by reference from the constructor; callers that change it must notify the adapter.
     */
    public final LinkedList<ItemReport> items;
    public final View.OnClickListener listener;

    public ArrowReportAdapter(LinkedList list, View.OnClickListener listener, int i) {
        // Bit 0 of i means no list was given.
        list = (i & 1) != 0 ? new LinkedList() : list;
        if (list == null) {
            Intrinsics.a("list");
            throw null;
        } else if (listener == null) {
            Intrinsics.a("listener");
            throw null;
        } else {
            this.items = list;
            this.listener = listener;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(ArrowReportViewHolder holder, int i) {
        ArrowReportViewHolder viewHolder = holder;
        if (viewHolder != null) {
            // LinkedList.get walks from the nearer end, so lookups far from both ends cost more.
            Object obj = this.items.get(i);
            Intrinsics.a(obj, "list[position]");
            ItemReport item = (ItemReport) obj;
            View view = viewHolder.itemView;
            Intrinsics.a(view, "holder.itemView");
            // The tag is replaced on every bind, so a recycled view always carries the id of the
            // report it currently shows.
            view.setTag(item.reportId);
            viewHolder.binding.setItem(item);
            // Every row gets the same listener instance; the tag set above is what tells clicks
            // apart.
            viewHolder.itemView.setOnClickListener(this.listener);
            return;
        }
        Intrinsics.a("holder");
        throw null;
    }

    @Override
    public ArrowReportViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewGroup != null) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            ItemArrowReportBinding binding = (ItemArrowReportBinding) DataBindingUtil.inflate(inflater, ArrowLayouts.item_arrow_report_list, viewGroup, false);
            Intrinsics.a(binding, "binding");
            return new ArrowReportViewHolder(binding);
        }
        Intrinsics.a("parent");
        throw null;
    }

    /**
     * A non-static inner class, so each holder keeps a reference to the adapter that created it.
     */
    public final class ArrowReportViewHolder extends RecyclerView.ViewHolder {
        public ItemArrowReportBinding binding;

        public ArrowReportViewHolder(ItemArrowReportBinding binding) {
            super(binding.getRoot());
            if (binding != null) {
                this.binding = binding;
            } else {
                Intrinsics.a("binding");
                throw null;
            }
        }
    }
}
