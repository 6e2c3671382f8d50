/*
 * Implements show by replacing the fragment in the given container with a new ArrowFragment.
 */
package app.navigation;

import app.periphery.ActivityCallback;
import app.ui.arrow.ArrowFragment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import j.q.b.Intrinsics;

public final class FragmentLauncher implements ActivityCallback {

    @Override
    public void show(AppCompatActivity activity, int containerViewId) {
        // A null activity goes to Intrinsics.a with the parameter name, then throw null raises a
        // NullPointerException.
        if (activity == null) {
            Intrinsics.a("activity");
            throw null;
        }

        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager == null) {
            throw null;
        }
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(containerViewId, new ArrowFragment());
        // Lets the replace commit even after the activity saved its state, but the change is lost
        // if that state is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }
}
