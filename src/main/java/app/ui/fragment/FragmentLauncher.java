/*
 * When the activity reports a permission result, adds a new ObjectInformationFragment to the given
 * container view through the activity's support FragmentManager and commits the transaction.
 */
package app.ui.fragment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.periphery.ActivityEvent;
import com.app.objectinformation.ui.fragments.ObjectInformationFragment;

public final class FragmentLauncher implements ActivityEvent {

    @Override
    public void onPermissionResult(AppCompatActivity activity, int containerId) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(containerId, new ObjectInformationFragment());
        transaction.commit();
    }

}
