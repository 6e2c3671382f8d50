/*
 * Shows a new PicketDialogFragment through the activity's support fragment manager under the tag
 * "PICKET".
 */
package app.dialog.action;

import app.dialog.fragment.PicketDialogFragment;
import app.periphery.FragmentObserver;
import androidx.fragment.app.FragmentActivity;

public final class PicketDialogAction implements FragmentObserver {
  @Override
  public void dispatchFragments(FragmentActivity activity) {
    // A null activity goes to j.q.b.e_2.a; if that returns, throw null raises
    // NullPointerException.
    if (activity == null) {
      j.q.b.e_2.a("activity");
      throw null;
    }
    new PicketDialogFragment().show(activity.getSupportFragmentManager(), "PICKET");
  }
}
