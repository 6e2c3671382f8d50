/*
 * Click handler that asks the user for the location permission set held by PermissionsActivity,
 * with request code 2.
 */
package app.permissions;

import android.os.Build;
import android.view.View;

import com.zendezo.permissions.PermissionsActivity;

/**
 * SecondPermissionClickListener - переопределяет onClick
 * вызывает запрос прав
 */

public final class SecondPermissionClickListener implements View.OnClickListener {
    public final PermissionsActivity activity;

    public SecondPermissionClickListener(PermissionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Activity.requestPermissions exists only from API 23, so on older devices the click does
        // nothing. Code 2 is handed back to onRequestPermissionsResult, where it is kept apart
        // from the Bluetooth request's code 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionsActivity.Companion companion = PermissionsActivity.Companion;
            activity.requestPermissions(PermissionsActivity.LOCATION_PERMISSIONS, 2);
        }

    }
}
