/*
 * Shows a LinkedList of ItemPch values in a RecyclerView. onCreateViewHolder inflates the
 * item_list_pch layout through data binding into a PchViewHolder, and onBindViewHolder gives the
 * item at a position to that holder's binding. All rows share one click listener. The list is read
 * on each call, so the RecyclerView only sees changes after the owner notifies the adapter.
 */
package app.picket.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding7.LayoutIds;
import app.binding7.SummaryBinding;
import app.picket.model.ItemPch;
import app.util.text.TextBuilder;
import androidx.databinding.DataBindingUtil;
import j.q.b.e_2;

import java.util.LinkedList;

public final class PchAdapter extends RecyclerView.Adapter {
 
  /**
   * Owned by the caller and read live by getItemCount and onBindViewHolder, so changes to it must
   * be paired with adapter notifications.
   */
  public final LinkedList<ItemPch> list;
  public final View.OnClickListener listener;

  public PchAdapter(LinkedList<ItemPch> list, View.OnClickListener listener, 
  int defaults) {
    // Bit 1 of defaults replaces the passed list with a new empty one, so defaults 1 starts the
    // adapter empty even when a list was given.
    if ((defaults & 1) != 0) {
      list = new LinkedList<>();
    }
    // A null list or listener never reaches the fields, because each branch ends in throw null.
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
    if (parent != null) {
      SummaryBinding binding = (SummaryBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
          LayoutIds.item_list_pch, parent, false);
      e_2.a(binding, "binding");
      return new PchViewHolder(binding);
    } else {
      e_2.a("parent");
      throw null;
    }
  }

  @Override
  public int getItemCount() {
    return this.list.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    PchViewHolder holder = (PchViewHolder) viewHolder;
    if (holder != null) {
      TextBuilder.setTagInt(holder.itemView, "holder.itemView", position);
      // position must be within 0 to size minus 1, or the LinkedList get throws.
      ItemPch item = (ItemPch) this.list.get(position);
      e_2.a(item, "list[position]");
      holder.itemView.setOnClickListener(this.listener);
      holder.binding.setViewModel(item);
      return;
    } else {
      e_2.a("holder");
      throw null;
    }
  }
}
