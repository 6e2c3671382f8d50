package app.periphery;

/**
 * Declares no members; it inherits onPermissionResult from PermissionCallback.
 */
public interface ActivityAction extends PermissionCallback {
}
