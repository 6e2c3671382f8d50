package app.binding4.component;

import app.binding4.AppDependencies;

/**
 * Hands the application to the component that builds the settings and the repository.
 */
public interface AppModule {
    AppDependencies application();
}
