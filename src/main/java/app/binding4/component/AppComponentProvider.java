package app.binding4.component;

import app.periphery.PeripheryHandler;

/**
 * A module DaggerAppComponent delegates to; declares only the accessors it reads.
 */
public interface AppComponentProvider {
    PeripheryHandler getFileStore();
}
