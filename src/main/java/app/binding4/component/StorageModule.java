package app.binding4.component;

import app.periphery.ActivityStep;

/**
 * A module DaggerAppComponent delegates to; declares only the accessors it reads.
 */
public interface StorageModule {
    ActivityStep getStorage();
}
