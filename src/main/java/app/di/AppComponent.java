package app.di;

import app.periphery.PermissionResultListener;

/**
 * Gives the launcher that shows the photo gallery.
 */
public interface AppComponent {
    PermissionResultListener permissionResultListener();
}
