package app.binding4.component;

import app.periphery.ContextSetup;

/**
 * A module DaggerAppComponent delegates to; declares only the accessors it reads.
 */
public interface TimerModule {
    ContextSetup getLogger();
}
