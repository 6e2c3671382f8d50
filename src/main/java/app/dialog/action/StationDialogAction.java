package app.dialog.action;

import app.dialog.fragment.NewStationDialogFragment;
import app.periphery.FragmentNotifier;
import f.m.d.e_2;

public final class StationDialogAction implements FragmentNotifier {
  @Override
  public void show(e_2 activity) {
    // A null activity is reported, then raises NullPointerException before any fragment exists.
    if (activity == null) {
      j.q.b.e_2.a("activity");
      throw null;
    }
    new NewStationDialogFragment().a(activity.h(), "STATION");
  }
}
