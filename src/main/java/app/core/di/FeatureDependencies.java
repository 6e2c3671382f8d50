package app.core.di;

import app.periphery.ContextListener;

/**
 * What a feature component hands out: the navigator to its screen.
 */
public interface FeatureDependencies {
    ContextListener createNavigator();
}
