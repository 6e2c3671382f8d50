package app.periphery;

import androidx.fragment.app.FragmentActivity;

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
    void onPermissionsResult(FragmentActivity activity, int requestCode, List<String> result);
}
