package app.periphery;

import f.b.k.j_2;

/**
 * The base of several interfaces that add no members, such as ActivityCallback.
 */
public interface PermissionCallback {

    /**
     * @param activity    the activity
     * @param requestCode the request code
     */
    void onPermissionResult(j_2 activity, int requestCode);
}
