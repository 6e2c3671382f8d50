package app.dialog.action;

import app.dialog.fragment.PchDialogFragment;
import app.periphery.FragmentListener;
import f.m.d.e_2;

public final class PchDialogAction implements FragmentListener {
  @Override
  public void show(e_2 activity) {
    // A null activity is reported, then raises NullPointerException, so nothing is shown.
    if (activity == null) {
      j.q.b.e_2.a("activity");
      throw null;
    }
    new PchDialogFragment().a(activity.h(), "PCH");
  }
}
