/*
 * Reacts to the file manager permission result for MainActivity. When permission is granted,
 * navigation moves to FILEMANAGER. When permission is denied, it shows a toast and navigation
 * falls back to MEASUREMENT. Both paths clear activity.permissionFragment, but in a different
 * order relative to the navigation update.
 */
package main.presentation.permissions;

import com.zendezo.main.presentation.activities.MainActivity;

import androidx.databinding.ObservableField;

import app.track.core.callback.StringCallback;
import app.databinding5.StringIds;
import main.presentation.navigation.NavigationDestination;
import main.presentation.navigation.NavigationHolder;
import app.permissions.fragment.PermissionsFragment;

import j.q.b.Intrinsics;

public final class FileManagerPermissionCallback implements PermissionsFragment.PermissionsCallback {
    public final MainActivity activity;

    public FileManagerPermissionCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onGranted() {
        // The navigation event is set before permissionFragment is cleared, so anything reacting
        // to destinationEvent during set still sees the fragment reference.
        if ((NavigationHolder) this.activity.getViewModel().navigationState.get() != null) {
            ObservableField<NavigationDestination> destinationEvent = NavigationHolder.destinationEvent;
            if (destinationEvent != null) {
                destinationEvent.set(NavigationDestination.FILEMANAGER);
            }
        }
        this.activity.permissionFragment = null;
    }

    @Override
    public void onDenied() {
        StringCallback toaster = this.activity.getToaster();
        // The denial message is separate from the camera one, so the user can tell which
        // permission was refused.
        String string = this.activity.getString(StringIds.fileManager_permission_denied);
        Intrinsics.a(string, "getString(R.string.fileManager_permission_denied)");
        toaster.onText(string);
        MainActivity activity = this.activity;
        // On denial, the reference is cleared before the fallback navigation, the reverse of
        // onGranted.
        activity.permissionFragment = null;
        if ((NavigationHolder) activity.getViewModel().navigationState.get() != null) {
            ObservableField<NavigationDestination> destinationEvent = NavigationHolder.destinationEvent;
            if (destinationEvent != null) {
                // MEASUREMENT is the fallback screen, the same one NavigationHolder starts with.
                destinationEvent.set(NavigationDestination.MEASUREMENT);
            }
        }
    }
}
