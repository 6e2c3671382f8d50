package app.navigation3;

import app.periphery.ActivityStep;
import app.picket.ui.PicketFragment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

public final class FragmentNavigator implements ActivityStep {
    @Override public void onPermissionResult(AppCompatActivity activity, int containerId) {
        // Every call commits a new PicketFragment into containerId; any fragment already there is
        // not looked up first.
        FragmentManager fragmentManager = activity.h();
        FragmentTransaction transaction = new f.m.d.a(fragmentManager);
        transaction.a(containerId, new PicketFragment());
        transaction.b();
    }
}
