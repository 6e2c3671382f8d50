/*
 * Feeds a RecyclerView from a mutable linked list of measurement items. Each row inflates
 * item_measurement through data binding, and binding a row sets its item and flushes it at once.
 * The list is public and final, so callers refill it in place and then notify the adapter, as the
 * result view model does.
 */
package app.measure.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.measure.R;
import app.measure.databinding.MeasurementItemBinding;
import app.measure.model.result.MeasurementItem;

import java.util.LinkedList;

public final class MeasurementAdapter extends RecyclerView.Adapter<MeasurementViewHolder> {
    public final LinkedList<MeasurementItem> list;

    /**
     * With bit 1 clear, the passed list is kept as given, including null; with it set, the
     * argument is ignored.
     */
    public MeasurementAdapter(LinkedList<MeasurementItem> list, int defaults) {
        // Bit 1 of defaults selects a new empty list.
        if ((defaults & 1) != 0) {
            list = new LinkedList<>();
        }
        this.list = list;
    }

    /**
     * Passes null with bit 1 set, so this form always starts from a fresh empty list.
     */
    public MeasurementAdapter() {
        this(null, 1);
    }

    @Override
    public MeasurementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MeasurementItemBinding binding = (MeasurementItemBinding) DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_measurement,
                parent,
                false
        );
        return new MeasurementViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MeasurementViewHolder holder, int position) {
        MeasurementItem item = list.get(position);
        holder.binding.setItem(item);
        // Applies the new item now rather than on the next frame, so a recycled row doesn't
        // briefly show its previous item.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
