/*
 * Supplies the main screen's dependencies. provideRouter builds a new MainNavigator on every call,
 * so callers do not share one instance.
 */
package main.di;

import app.binding4.component.AppModule;
import app.periphery.ContextBinder;
import app.ui.navigation.MainNavigator;

public final class MainScreenModule implements MainScreenDependencies {
    public MainScreenModule(AppModule appModule) {
    }

    @Override
    public ContextBinder provideRouter() {
        return new MainNavigator();
    }
}
