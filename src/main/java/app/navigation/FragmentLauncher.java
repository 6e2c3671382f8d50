package app.navigation;

import app.periphery.ActivityCallback;
import app.ui.arrow.ArrowFragment;

import f.b.k.j_2;
import f.m.d.a0;
import f.m.d.r;

import j.q.b.Intrinsics;

public final class FragmentLauncher implements ActivityCallback {

    /**
     * Puts a new ArrowFragment into the given container of the activity. A null activity fails
     * before any fragment work is started.
     */
    @Override
    public void launch(j_2 activity, int containerViewId) {
        if (activity == null) {
            Intrinsics.a("activity");
            throw null;
        }

        r fragmentManager = activity.h();
        if (fragmentManager == null) {
            throw null;
        }
        a0 fragmentTransaction = new f.m.d.a(fragmentManager);
        fragmentTransaction.a(containerViewId, new ArrowFragment());
        fragmentTransaction.b();
    }
}
