/*
 * Adds no methods to AppModule; AppModuleProvider reaches AppModule through this type.
 */
package app.di2;


public interface AppProviderBinding extends AppModule {
}
