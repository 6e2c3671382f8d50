package app.periphery;

import androidx.appcompat.app.AppCompatActivity;

import h.a.a;

import java.io.File;
import java.util.List;

/**
 * One method; the request code and permission list travel with the requesting activity.
 */
public interface PermissionRequester {

    /**
     * @param activity The activity requesting permissions.
     * @param requestCode The request code.
     * @param permissions The permissions required.
     * @param callback The callback.
     */
    void requestPermissions(AppCompatActivity activity, int requestCode, List<String> permissions, a<File> callback);
}
