/*
 * Shows a new PicketFragment in the given container of the activity, replacing whatever fragment
 * the container held. commitAllowingStateLoss lets the commit go through even after the activity
 * has saved its state; a change made then is not kept in that saved state.
 */
package app.navigation3;

import app.periphery.ActivityStep;
import app.picket.ui.PicketFragment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

public final class FragmentNavigator implements ActivityStep {
    @Override public void show(AppCompatActivity activity, int containerId) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(containerId, new PicketFragment());
        transaction.commitAllowingStateLoss();
    }
}
