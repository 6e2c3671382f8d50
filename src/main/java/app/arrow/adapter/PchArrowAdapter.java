/*
 * Fills a RecyclerView with one row per ItemPch taken from a LinkedList that the caller can also
 * reach. onCreateViewHolder inflates the item_pch_arrow_list layout through data binding and wraps
 * it in a PchArrowViewHolder. onBindViewHolder then takes the item at the row's position, hands it
 * to that binding as its model and attaches the single click listener given at construction.
 * getItemCount and onBindViewHolder read the list live, so a caller that changes it must notify
 * the adapter before the rows match again.
 */
package app.arrow.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.arrow.LayoutResources;
import app.binding2.StationBindingBase;
import app.arrow.model.ItemPch;
import app.util.text.TextBuilder;
import j.q.b.Intrinsics;

import java.util.LinkedList;

public final class PchArrowAdapter extends RecyclerView.Adapter {

    public final LinkedList<ItemPch> items;
    public final View.OnClickListener listener;

    /**
     * @param items The data set holding the objects to model views with
     *            {@link PchArrowAdapter}.
     */
    public PchArrowAdapter(LinkedList<ItemPch> items /*= LinkedList()*/, View.OnClickListener listener, int defaults) {
        // Bit 1 of defaults means "use the default list": the items argument is replaced by a new
        // empty list, so defaults = 1 starts the adapter empty even when a filled list was passed.
        if ((defaults & 1) != 0) {
            items = new LinkedList();
        }
        if (items == null) {
            Intrinsics.throwParameterIsNullException("list");
            throw null;
        }
        if (listener == null) {
            Intrinsics.throwParameterIsNullException("listener");
            throw null;
        }
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PchArrowViewHolder pchHolder = (PchArrowViewHolder) holder;
        if (pchHolder == null) {
            Intrinsics.throwParameterIsNullException("holder");
            throw null;
        }
        // This runs on every bind, not only at creation, because a recycled view comes back for a
        // different position. Every row shares one listener, so the listener only has the clicked
        // view to work from.
        TextBuilder.setTagInt(pchHolder.itemView, "holder.itemView", position);

        Object obj = this.items.get(position);
        Intrinsics.checkExpressionValueIsNotNull(obj, "list[position]");
        ItemPch model = (ItemPch) obj;
        pchHolder.itemView.setOnClickListener(listener);

        pchHolder.binding.setModel(model);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.throwParameterIsNullException("parent");
            throw null;
        }

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        StationBindingBase binding = (StationBindingBase)
                DataBindingUtil.inflate(layoutInflater, LayoutResources.item_pch_arrow_list, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(binding, "binding");
        return new PchArrowViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

}
