package app.picket.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding7.PickerBinding;
import j.q.b.e_2;

public final class PutViewHolder extends RecyclerView.ViewHolder {
  public PickerBinding binding;

  /**
   * The null check comes before binding.k is read for the superclass, so a null binding fails at
   * the check.
   */
  public PutViewHolder(PickerBinding binding) {
    if (binding == null) {
      e_2.a("binding");
      throw null;
    }
    super(binding.k);
    this.binding = binding;
  }
}
