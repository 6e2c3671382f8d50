/*
 * Shows a new ArrowDialogFragment on the activity's support fragment manager under the tag
 * "ARROW".
 */
package app.dialog.action;

import app.dialog.fragment.ArrowDialogFragment;
import app.periphery.FragmentCallback;
import androidx.fragment.app.FragmentActivity;

public final class ArrowDialogAction implements FragmentCallback {
    @Override
    public void dispatchFragments(FragmentActivity activity) {
        // A null activity goes to j.q.b.e_2.a; if that returns, throw null raises
        // NullPointerException.
        if (activity == null) {
            j.q.b.e_2.a("activity");
            throw null;
        }

        final ArrowDialogFragment f = new ArrowDialogFragment();
        f.show(activity.getSupportFragmentManager(), "ARROW");
    }
}
