package app.periphery;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of several interfaces that add no members, such as ActivityCallback.
 */
public interface PermissionCallback {

    /**
     * @param activity    the activity
     * @param requestCode the request code
     */
    void onPermissionResult(AppCompatActivity activity, int requestCode);
}
