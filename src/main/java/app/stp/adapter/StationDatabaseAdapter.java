/*
 * A RecyclerView adapter that shows one data-bound ItemStation row per element of the list it was
 * given. All rows share one click listener, and each bind passes the row view and position to
 * TextBuilder.setTagInt for the listener to use. The list is kept by reference with no setter, so
 * callers change it and must notify the adapter themselves.
 */
package app.stp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.util.text.TextBuilder;
import app.databinding3.ArrowLayouts;
import app.report.databinding.ItemStationDatabaseBinding;
import ralrora.model.ItemStation;
import androidx.databinding.DataBindingUtil;
import j.q.b.Intrinsics;

import java.util.LinkedList;

public final class StationDatabaseAdapter extends RecyclerView.Adapter<StationDatabaseViewHolder> {
    /**
     * This is the caller's list itself when one was given; the constructor assigns it without
     * copying.
     */
    public final LinkedList<ItemStation> items;
    public final View.OnClickListener listener;

    public StationDatabaseAdapter(LinkedList list, View.OnClickListener listener, int i) {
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
    public void onBindViewHolder(StationDatabaseViewHolder holder, int i) {
        StationDatabaseViewHolder viewHolder = holder;
        if (viewHolder != null) {
            // Redone on each bind because a recycled view may now stand for another position.
            TextBuilder.setTagInt(viewHolder.itemView, "holder.itemView", i);
            // LinkedList.get walks from the nearer end, so lookup cost grows away from the ends.
            Object obj = this.items.get(i);
            Intrinsics.a(obj, "list[position]");
            ItemStation item = (ItemStation) obj;
            viewHolder.itemView.setOnClickListener(this.listener);
            viewHolder.binding.setItem(item);
            return;
        }
        Intrinsics.a("holder");
        throw null;
    }

    @Override
    public StationDatabaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewGroup != null) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            ItemStationDatabaseBinding binding = (ItemStationDatabaseBinding) DataBindingUtil.inflate(inflater, ArrowLayouts.item_list_station_database, viewGroup, false);
            Intrinsics.a(binding, "binding");
            return new StationDatabaseViewHolder(binding);
        }
        Intrinsics.a("parent");
        throw null;
    }
}
