package app.navigation3;

import app.periphery.ActivityStep;
import app.picket.ui.PicketFragment;

import f.b.k.j_2;
import f.m.d.a0;
import f.m.d.r;

public final class FragmentNavigator implements ActivityStep {
    @Override public void onPermissionResult(j_2 activity, int containerId) {
        // Every call commits a new PicketFragment into containerId; any fragment already there is
        // not looked up first.
        r fragmentManager = activity.h();
        a0 transaction = new f.m.d.a(fragmentManager);
        transaction.a(containerId, new PicketFragment());
        transaction.b();
    }
}
