package app.periphery;

import f.m.d.e_2;

import java.util.List;

/**
 * Unlike PermissionCallback, this also receives a result list along with the request code.
 */
public interface PermissionResultListener {

    /**
     * @param activity    the activity
     * @param requestCode the request code
     * @param result      the result
     */
    void onPermissionsResult(e_2 activity, int requestCode, List<String> result);
}
