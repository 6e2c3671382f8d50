package app.binding4.component;

import app.periphery.ActionCallback;

/**
 * A module DaggerAppComponent delegates to; declares only the accessors it reads.
 */
public interface HttpModule {
    ActionCallback getAnalytics();
}
