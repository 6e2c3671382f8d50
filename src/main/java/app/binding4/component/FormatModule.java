package app.binding4.component;

import app.periphery.PermissionRequester;

/**
 * A module DaggerAppComponent delegates to; declares only the accessors it reads.
 */
public interface FormatModule {
    PermissionRequester getImageLoader();
}
