/*
 * Shows a new PchDialogFragment on the activity's support fragment manager, tagged "PCH".
 */
package app.dialog.action;

import app.dialog.fragment.PchDialogFragment;
import app.periphery.FragmentListener;
import androidx.fragment.app.FragmentActivity;

public final class PchDialogAction implements FragmentListener {
  @Override
  public void dispatchFragments(FragmentActivity activity) {
    // For a null activity, throw null raises NullPointerException if j.q.b.e_2.a returns.
    if (activity == null) {
      j.q.b.e_2.a("activity");
      throw null;
    }
    new PchDialogFragment().show(activity.getSupportFragmentManager(), "PCH");
  }
}
