/*
 * Lists ItemPicket rows in a RecyclerView, binding each row's item through a generated
 * data-binding class. All rows share one click listener. The LinkedList given at construction, or
 * a new empty one when bit 0 of defaults is set, is the only backing store. setItems rewrites it
 * and triggers notifyDataSetChanged, and bind reads rows from it by position.
 */
package app.picket.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.lormeno.LayoutResources;
import app.lormeno.databinding.ItemPicketListDatabaseBinding;
import app.lormeno.domain.model.ItemPicket;
import app.util.text.TextBuilder;
import j.q.b.e_2;

import java.util.LinkedList;
import java.util.List;

public final class PicketListAdapter extends RecyclerView.Adapter {
    public final LinkedList<ItemPicket> items;
    public final View.OnClickListener listener;

    public PicketListAdapter(LinkedList list, View.OnClickListener listener, int defaults) {
        // bit 0 of defaults: start with a new empty list
        if ((defaults & 1) != 0) {
            list = new LinkedList<>();
        }
        // Reached with null only when bit 0 of defaults is clear; e_2.a then throw null stop
        // construction.
        if (list == null) {
            e_2.a("list");
            throw null;
        }
        if (listener == null) {
            e_2.a("listener");
            throw null;
        }
        // Kept by reference, not copied, so later setItems calls change the caller's list too.
        this.items = list;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PicketListViewHolder holder = (PicketListViewHolder) viewHolder;
        if (holder == null) {
            e_2.a("holder");
            throw null;
        }
        TextBuilder.setTagInt(holder.itemView, "holder.itemView", position);
        // LinkedList.get walks from the nearer end, so binding cost grows with distance from
        // either end of the list.
        ItemPicket item = this.items.get(position);
        e_2.a(item, "list[position]");
        ItemPicket item2 = item;
        // The same listener instance is set on every row; the view's position tag is set just
        // before it.
        holder.itemView.setOnClickListener(this.listener);
        holder.binding.setItem(item2);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        if (parent == null) {
            e_2.a("parent");
            throw null;
        }
        LayoutInflater  inflater = LayoutInflater.from(parent.getContext());
        // The row is inflated unattached because RecyclerView attaches it itself; attaching here
        // would give the view a parent too early.
        ItemPicketListDatabaseBinding binding = (ItemPicketListDatabaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, LayoutResources.item_picket_list_database, parent, false);
        e_2.a(binding, "binding");
        return new PicketListViewHolder(binding);
    }

    public final void setItems(List<ItemPicket> data) {
        if (data == null) {
            e_2.a("data");
            throw null;
        }
        // An empty data list leaves the adapter empty, and notifyDataSetChanged then rebinds
        // everything.
        this.items.clear();
        this.items.addAll(data);
        this.notifyDataSetChanged();
    }
}
