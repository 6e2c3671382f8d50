/*
 * Shows a new NewStationDialogFragment through the activity's support fragment manager under the
 * tag "STATION".
 */
package app.dialog.action;

import app.dialog.fragment.NewStationDialogFragment;
import app.periphery.FragmentNotifier;
import androidx.fragment.app.FragmentActivity;

public final class StationDialogAction implements FragmentNotifier {
  @Override
  public void dispatchFragments(FragmentActivity activity) {
    // A null activity goes to j.q.b.e_2.a; if that returns, throw null raises
    // NullPointerException.
    if (activity == null) {
      j.q.b.e_2.a("activity");
      throw null;
    }
    new NewStationDialogFragment().show(activity.getSupportFragmentManager(), "STATION");
  }
}
