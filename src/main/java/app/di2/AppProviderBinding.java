package app.di2;

import app.binding4.component.AppModule;

/**
 * Adds no members; it lets AppModuleProvider be passed wherever an AppModule is expected.
 */
public interface AppProviderBinding extends AppModule {
}
