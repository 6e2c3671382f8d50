package app.core.base.di;

import app.periphery.ContextBinder;

/**
 * What the main screen's module hands out: the router to the main screen.
 */
public interface AppDependencies {
    ContextBinder provideRouter();
}
