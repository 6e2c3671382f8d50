/*
 * Handles permission results for request code 10 only, using two shared static fields:
 * pendingPermissions, which must be set before results arrive, and currentCallback. Each granted
 * permission is removed from the pending list. If the list ends empty, the callback gets onGranted
 * and is cleared; otherwise onDenied is called and the callback is kept.
 */
package app.permission;

import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Collection;

import app.dialog.Checks;
import j.q.b.e_2;

/** @noinspection ForLoopReplaceableByForEach*/
public final class PermissionHelper
{
    public static PermissionCallback currentCallback;
    public static ArrayList<String> pendingPermissions;

    public static final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        if (permissions == null) {
            e_2.a("permissions");
            throw null;
        }
        if (grantResults == null) {
            e_2.a("grantResults");
            throw null;
        }
        if (requestCode == 10)
        {
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                // Example: with pending [CAMERA, LOCATION] and only CAMERA's result granted,
                // LOCATION stays pending and onDenied follows.
                if (grantResults[Checks.indexOf(permissions, (Object) permission)] == PackageManager.PERMISSION_GRANTED) {
                    if (pendingPermissions == null) {
                        e_2.b("permissionsList");
                        throw null;
                    }
                    pendingPermissions.remove(permission);
                }
            }
            Collection<String> remaining = pendingPermissions;
            if (remaining == null) {
                e_2.b("permissionsList");
                throw null;
            }
            if (!remaining.isEmpty())
            {
                if (currentCallback != null)
                    currentCallback.onDenied();
            }
            else
            {
                if (currentCallback != null)
                    currentCallback.onGranted();
                // Clearing here means a later result with request code 10 reaches no callback
                // until one is assigned again.
                currentCallback = null;
            }
        }
    }
}
