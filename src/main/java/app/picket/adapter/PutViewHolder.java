package app.picket.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding7.PickerBinding;
import j.q.b.e_2;

public final class PutViewHolder extends RecyclerView.ViewHolder {
  public PickerBinding binding;

  /**
   * The root of the binding is the item view; a null binding fails when it is read.
   */
  public PutViewHolder(PickerBinding binding) {
    super(binding.getRoot());
    if (binding == null) {
      e_2.a("binding");
      throw null;
    }
    this.binding = binding;
  }
}
