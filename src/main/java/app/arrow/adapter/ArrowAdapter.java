package app.arrow.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.arrow.LayoutResources;
import app.binding2.ItemDetailBindingBase;
import app.arrow.model.ItemArrow;
import app.track.data.AppSettings;
import app.util.text.TextBuilder;
import j.q.b.Intrinsics;

import java.util.LinkedList;

/**
 * Shows items as rows. The list is held by reference, so the caller's later edits appear only
 * after the adapter is notified.
 */
public final class ArrowAdapter extends RecyclerView.Adapter {

    public final LinkedList<ItemArrow> items;
    public final View.OnClickListener listener;
    public final AppSettings prefRepo;

    /**
     * @param items The data set holding the objects to model views with
     *            {@link ArrowAdapter}.
     */
    public ArrowAdapter(LinkedList<ItemArrow> items /*= LinkedList()*/,
                        View.OnClickListener listener, AppSettings prefRepo, int defaults) {
        // Bit 1 of defaults swaps the passed list for a new empty one, so the caller's list is not
        // shown.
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
        if (prefRepo == null) {
            Intrinsics.throwParameterIsNullException("prefRepo");
            throw null;
        }
        this.items = items;
        this.listener = listener;
        this.prefRepo = prefRepo;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ArrowViewHolder arrowHolder = (ArrowViewHolder) holder;
        if (arrowHolder == null) {
            Intrinsics.throwParameterIsNullException("holder");
            throw null;
        }
        // Every row gets the same listener instance, so the row's position is put on itemView
        // before the listener is set.
        TextBuilder.setTagInt(arrowHolder.itemView, "holder.itemView", position);

        ItemDetailBindingBase binding = arrowHolder.binding;
        Object obj = this.items.get(position);
        Intrinsics.checkExpressionValueIsNotNull(obj, "list[position]");
        ItemArrow model = (ItemArrow) obj;
        arrowHolder.itemView.setOnClickListener(listener);
        // A row counts as chosen when its arrow id equals the stored arrow id and a switch
        // report is chosen. A null id never matches.
        Long id = this.items.get(position).arrow.id;
        long chosenId = prefRepo.getArrowId();
        // This writes the flag onto the model held in items on every bind, so a row that no
        // longer matches is cleared.
        model.chosen = (id != null && id == chosenId) && prefRepo.hasStpReport();

        binding.setModel(model);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.throwParameterIsNullException("parent");
            throw null;
        }

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Inflated without attaching, because RecyclerView attaches the row itself.
        ItemDetailBindingBase binding = (ItemDetailBindingBase) DataBindingUtil.inflate(layoutInflater, LayoutResources.item_arrow_list, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(binding, "binding");
        return new ArrowViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

}
