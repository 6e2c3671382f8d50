package app.binding4.component;

import app.periphery.ActivityEvent;

/**
 * A module DaggerAppComponent delegates to; declares only the accessors it reads.
 */
public interface LocationModule {
    ActivityEvent getLocationProvider();
}
