package app.binding4.component;

import app.periphery.ActivityCallback;

/**
 * A module DaggerAppComponent delegates to; declares only the accessors it reads.
 */
public interface LoggerModule {
    ActivityCallback getTimeZoneHelper();
}
