package app.binding4.component;

import app.periphery.ContextBinder;

/**
 * A module DaggerAppComponent delegates to; declares only the accessors it reads.
 */
public interface SessionModule {
    ContextBinder getProfileSource();
}
