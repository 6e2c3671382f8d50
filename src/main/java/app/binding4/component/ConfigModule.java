package app.binding4.component;

import app.periphery.Marker;

/**
 * A module DaggerAppComponent delegates to; declares only the accessors it reads.
 */
public interface ConfigModule {
    Marker getClockProvider();
}
