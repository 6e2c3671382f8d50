package app.binding4.component;

import app.periphery.ContextListener;

/**
 * A module DaggerAppComponent delegates to; declares only the accessors it reads.
 */
public interface AuthModule {
    ContextListener getCookieStore();
}
