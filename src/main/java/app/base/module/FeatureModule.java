package app.base.module;

import app.periphery.ContextHandler;

/**
 * Gives the launcher of the permissions screen.
 */
public interface FeatureModule {
    ContextHandler createLauncher();
}
