/*
 * Callback that receives the outcome of a permission request, either granted or denied.
 */
package app.permission;

public abstract interface PermissionCallback
{
    public abstract void onGranted();

    public abstract void onDenied();
}
