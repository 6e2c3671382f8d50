package app.binding4.component;

import app.periphery.ContextHandler;

/**
 * A module DaggerAppComponent delegates to; declares only the accessors it reads.
 */
public interface FeatureModule {
    ContextHandler getNotificationHelper();
}
