package app.binding4.component;

import app.periphery.PermissionRationale;

/**
 * A module DaggerAppComponent delegates to; declares only the accessors it reads.
 */
public interface EventModule {
    PermissionRationale getUrlBuilder();
}
