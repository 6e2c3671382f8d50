package app.picket.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding7.SummaryBinding;
import j.q.b.e_2;

public final class PchViewHolder extends RecyclerView.ViewHolder {
  public SummaryBinding binding;

  /**
   * The null check comes before binding.k is read for the superclass, so a null binding fails at
   * the check.
   */
  public PchViewHolder(SummaryBinding binding) {
    if (binding == null) {
      e_2.a("binding");
      throw null;
    }
    super(binding.k);
    this.binding = binding;
  }
}
