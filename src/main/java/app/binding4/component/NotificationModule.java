package app.binding4.component;

import app.periphery.DialogHandler;

/**
 * A module DaggerAppComponent delegates to; declares only the accessors it reads.
 */
public interface NotificationModule {
    DialogHandler getDeviceSource();
}
