package app.periphery;

/**
 * Declares no members; AppComponentImpl returns one as an ActivityFragmentLauncher.
 */
public interface ActionCallback extends PermissionCallback {
}
