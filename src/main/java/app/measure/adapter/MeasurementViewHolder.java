/*
 * Keeps a row's data binding with its root view so the adapter can rebind recycled rows with a new
 * item.
 */
package app.measure.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.measure.databinding.MeasurementItemBinding;

public final class MeasurementViewHolder extends RecyclerView.ViewHolder {
    public MeasurementItemBinding binding;

    public MeasurementViewHolder(MeasurementItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
