/*
 * Shows ItemPut rows in a RecyclerView. onCreateViewHolder inflates item_list_put into a
 * PutViewHolder, and onBindViewHolder sets the shared click listener and binds the item at the
 * given position. Row count is the live size of the list.
 */
package app.picket.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding7.LayoutIds;
import app.binding7.PickerBinding;
import app.picket.model.ItemPut;
import app.util.text.TextBuilder;
import androidx.databinding.DataBindingUtil;
import j.q.b.e_2;

import java.util.LinkedList;

public final class PutAdapter extends RecyclerView.Adapter {
 
  public final LinkedList<ItemPut> list;
  public final View.OnClickListener listener;

  /**
   * Bit 1 of defaults overrides the list argument with a new empty LinkedList, so defaults 1
   * ignores whatever list was passed.
   */
  public PutAdapter(LinkedList<ItemPut> list, View.OnClickListener listener, int defaults) {
    if ((defaults & 1) != 0)
      list = new LinkedList();
    if (list == null) {
      e_2.a("list");
      throw null;
    }
    if (listener == null) {
      e_2.a("listener");
      throw null;
    }
    this.list = list;
    this.listener = listener;
  }


  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // A null parent is rejected before inflation, because its context is needed to get the
    // LayoutInflater.
    if (parent == null) {
      e_2.a("parent");
      throw null;
    }
    PickerBinding binding = (PickerBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
        LayoutIds.item_list_put, parent, false);
    e_2.a(binding, "binding");
    return new PutViewHolder(binding);
  }

  @Override
  public int getItemCount() {
    return this.list.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    PutViewHolder holder = (PutViewHolder) viewHolder;
    if (holder != null) {
      TextBuilder.setTagInt(holder.itemView, "holder.itemView", position);
      // position must lie within the list, or the LinkedList get throws; the lookup walks the
      // linked nodes each bind.
      ItemPut item = (ItemPut) this.list.get(position);
      e_2.a(item, "list[position]");
      holder.itemView.setOnClickListener(this.listener);
      holder.binding.setViewModel(item);
      return;
    } 

    e_2.a("holder");
    throw null;
  }
}
