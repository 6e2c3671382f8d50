/*
 * Shows ItemPicket rows in a RecyclerView, inflating item_list_picket into a PicketViewHolder and
 * binding one item per row. On every bind, prefRepo is read to decide whether that row's picket is
 * the chosen one, and the item's isChoised flag is rewritten before the binding receives it. The
 * flag therefore follows the current settings each time a row is rebound, not when the list is
 * built. All rows share one click listener.
 */
package app.picket.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding7.LayoutIds;
import app.binding7.CounterBinding;
import app.picket.model.ItemPicket;
import app.track.data.AppSettings;
import app.track.data.TrackDao;
import app.util.text.TextBuilder;
import androidx.databinding.DataBindingUtil;
import j.q.b.e_2;

import java.util.LinkedList;

public final class PicketAdapter extends RecyclerView.Adapter {
 
  public final LinkedList<ItemPicket> list;
  public final View.OnClickListener listener;
  /**
   * Held only for the chosen-picket check in onBindViewHolder, so a settings change reaches
   * visible rows only when they are rebound.
   */
  public final AppSettings prefRepo;
 

  public PicketAdapter(LinkedList<ItemPicket> list,
   View.OnClickListener listener, TrackDao repo, AppSettings prefRepo, 
  int defaults) {
   
    // Bit 1 of defaults discards the passed list for a new empty LinkedList; with defaults 1 the
    // adapter starts with zero rows.
    if ((defaults & 1) != 0)
      list = new LinkedList();
    // Each required argument is checked in turn, and a null one stops construction with throw null
    // before any field is set.
    if (list == null) {
      e_2.a("list");
      throw null;
    }
    if (listener == null) {
      e_2.a("listener");
      throw null;
    }
    if (repo == null) {
      e_2.a("repo");
      throw null;
    }
    if (prefRepo == null) {
      e_2.a("prefRepo");
      throw null;
    }

    this.list = list;
    this.listener = listener;
    this.prefRepo = prefRepo;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (parent != null) {
       CounterBinding binding = (CounterBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.item_list_picket, parent,
        false);
     e_2.a(binding, "binding");
      return new PicketViewHolder(binding);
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
    PicketViewHolder holder = (PicketViewHolder) viewHolder;
    if (holder != null) {
      TextBuilder.setTagInt(holder.itemView, "holder.itemView", position);
      // The item is changed in place, so the isChoised value written below stays on the shared
      // list entry after this bind.
      final ItemPicket item = (ItemPicket) this.list.get(position);
      e_2.a(item, "list[position]");
      // One listener serves every row, so it is not tied to a position here.
      holder.itemView.setOnClickListener(this.listener);
      // A picket is marked chosen when its id equals prefRepo.getPicketId() while
      // prefRepo.hasPicketReport() is true; a null id never matches. The flag is recomputed on every
      // bind, so an earlier true value is cleared. It runs before setViewModel so the bound view
      // sees the updated flag.
      Long picketId = list.get(position).picket.id;
      long chosenId = prefRepo.getPicketId();
      item.isChoised = picketId != null && picketId.longValue() == chosenId && prefRepo.hasPicketReport();

      holder.binding.setViewModel(item);
     
      return;
    }

    e_2.a("holder");
    throw null;
  }
}
