package app.binding4.component;

import app.periphery.ActivityAction;

/**
 * A module DaggerAppComponent delegates to; declares only the accessors it reads.
 */
public interface DeviceModule {
    ActivityAction getDateFormatter();
}
