/*
 * Shows a new PutDialogFragment on the activity's support fragment manager, tagged "PUT".
 */
package app.dialog.action;

import app.dialog.fragment.PutDialogFragment;
import app.periphery.FragmentWatcher;
import androidx.fragment.app.FragmentActivity;

public final class PutDialogAction implements FragmentWatcher {
  @Override
  public void dispatchFragments(FragmentActivity activity) {
    // For a null activity, throw null raises NullPointerException if j.q.b.e_2.a returns.
    if (activity == null) {
      j.q.b.e_2.a("activity");
      throw null;
    }
    new PutDialogFragment().show(activity.getSupportFragmentManager(), "PUT");
  }
}
