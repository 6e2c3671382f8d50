package app.periphery;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows its screen with show; onPermissionResult, inherited from PermissionCallback, does the same.
 */
public interface ActivityCallback extends PermissionCallback {
    void show(AppCompatActivity activity, int containerId);

    @Override
    default void onPermissionResult(AppCompatActivity activity, int containerId) { show(activity, containerId); }
}
