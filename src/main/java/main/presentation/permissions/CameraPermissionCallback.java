/*
 * Reacts to the camera permission result for MainActivity. When permission is granted, it shows
 * the device-info action in the container view, passing the activity's photo callback. When
 * permission is denied, it shows a toast and sends navigation back to MEASUREMENT. Both paths
 * clear activity.permissionFragment.
 */
package main.presentation.permissions;

import com.zendezo.main.presentation.activities.MainActivity;

import androidx.databinding.ObservableField;

import app.periphery.DialogHandler;
import app.track.core.callback.StringCallback;
import app.databinding5.StringIds;
import app.databinding5.ViewIds;
import main.presentation.navigation.NavigationDestination;
import main.presentation.navigation.NavigationHolder;
import app.permissions.fragment.PermissionsFragment;

import j.q.b.Intrinsics;

public final class CameraPermissionCallback implements PermissionsFragment.PermissionsCallback {
    public final MainActivity activity;

    public CameraPermissionCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onGranted() {
        MainActivity activity = this.activity;
        DialogHandler cameraDeviceAction = activity.showDeviceInfoAction;
        // showDeviceInfoAction must be set before permission is granted, or this throws
        // NullPointerException.
        if (cameraDeviceAction == null) {
            Intrinsics.b("showDeviceInfoAction");
            throw null;
        }
        // permissionFragment is cleared only after showDialog returns. If the action is missing or
        // showDialog throws, the reference stays set.
        cameraDeviceAction.showDialog(activity, ViewIds.container, activity.photoCallback);
        this.activity.permissionFragment = null;
    }

    @Override
    public void onDenied() {
        StringCallback toaster = this.activity.getToaster();
        // The message comes from string resources, so the text follows the device locale.
        String string = this.activity.getString(StringIds.camera_permission_denied);
        Intrinsics.a(string, "getString(R.string.camera_permission_denied)");
        toaster.onText(string);
        MainActivity activity = this.activity;
        activity.permissionFragment = null;
        // The holder read here only gates the redirect. The new value goes to the static
        // NavigationHolder.destinationEvent, not to the returned object.
        if ((NavigationHolder) activity.getViewModel().navigationState.get() != null) {
            ObservableField<NavigationDestination> destinationEvent = NavigationHolder.destinationEvent;
            if (destinationEvent != null) {
                // For example, if the user picks the camera and denies access, the destination
                // goes back to MEASUREMENT, the same value NavigationHolder starts with.
                destinationEvent.set(NavigationDestination.MEASUREMENT);
            }
        }
    }
}
