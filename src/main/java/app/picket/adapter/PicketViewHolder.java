package app.picket.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding7.CounterBinding;
import j.q.b.e_2;

public final class PicketViewHolder extends RecyclerView.ViewHolder {
  public CounterBinding binding;

  /**
   * The null check comes before binding.k is read for the superclass, so a null binding fails at
   * the check.
   */
  public PicketViewHolder(CounterBinding binding) {
    if (binding == null) {
      e_2.a("binding");
      throw null;
    }
    super(binding.k);
    this.binding = binding;
  }
}
