package app.driver;

import app.binding4.AppDependencies;

public final class DriverConnectionManagerFactory implements g.a.b {
    public final i.a.a<AppDependencies> appProvider;

    /**
     * Each call builds a new DriverConnectionManager, which binds its own BleDevice; nothing is
     * cached.
     */
    @Override
    public Object get() {
        final AppDependencies appDep = appProvider.get();
        return new DriverConnectionManager(appDep);
    }

    public DriverConnectionManagerFactory(final i.a.a<AppDependencies> appProvider) {
        this.appProvider = appProvider;
    }
}
