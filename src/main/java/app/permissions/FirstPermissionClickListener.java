/*
 * Click handler that asks the user for the Bluetooth permission set held by PermissionsActivity,
 * with request code 1.
 */
package app.permissions;

import android.os.Build;
import android.view.View;

import com.zendezo.permissions.PermissionsActivity;

/**
 * FirstPermissionClickListener - переопределяет onClick
 * вызывает запрос прав
 */

public final class FirstPermissionClickListener implements View.OnClickListener {
    public final PermissionsActivity activity;

    public FirstPermissionClickListener(PermissionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Activity.requestPermissions exists only from API 23, so on older devices the click does
        // nothing. Code 1 is handed back to onRequestPermissionsResult to tell this request apart.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionsActivity.Companion companion = PermissionsActivity.Companion;
            activity.requestPermissions(PermissionsActivity.BLUETOOTH_PERMISSIONS, 1);
        }

    }
}
