package app.dialog.action;

import app.dialog.fragment.ArrowDialogFragment;
import app.periphery.FragmentCallback;
import f.m.d.e_2;

public final class ArrowDialogAction implements FragmentCallback {
    @Override
    public void show(e_2 activity) {
        // A null activity is reported by name, then throw null raises NullPointerException, so no
        // fragment is made.
        if (activity == null) {
            j.q.b.e_2.a("activity");
            throw null;
        }

        final ArrowDialogFragment f = new ArrowDialogFragment();
        f.a(activity.h(), "ARROW");
    }
}
