package app.binding4.component;

import app.periphery.PermissionResultListener;

/**
 * A module DaggerAppComponent delegates to; declares only the accessors it reads.
 */
public interface ImageModule {
    PermissionResultListener getTaskScheduler();
}
