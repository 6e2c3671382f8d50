package app.dialog.action;

import app.dialog.fragment.NewStationDialogFragment;
import app.periphery.FragmentNotifier;
import androidx.fragment.app.FragmentActivity;

public final class StationDialogAction implements FragmentNotifier {
  @Override
  public void show(FragmentActivity activity) {
    // A null activity is reported, then raises NullPointerException before any fragment exists.
    if (activity == null) {
      j.q.b.e_2.a("activity");
      throw null;
    }
    new NewStationDialogFragment().a(activity.h(), "STATION");
  }
}
