/*
 * Dagger factory that builds a brand-new DriverConnectionManager on every get(), taking
 * AppDependencies from the provider at that moment.
 */
package app.driver;

import app.binding4.AppDependencies;

public final class DriverConnectionManagerFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<AppDependencies> appProvider;

    @Override
    public Object get() {
        final AppDependencies appDep = appProvider.get();
        return new DriverConnectionManager(appDep);
    }

    public DriverConnectionManagerFactory(final javax.inject.Provider<AppDependencies> appProvider) {
        this.appProvider = appProvider;
    }
}
