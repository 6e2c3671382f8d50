/*
 * Supplies a new RoomReportRepository, built from the current application, on every get call; this
 * class caches nothing.
 */
package app.di;

import app.binding4.AppDependencies;

public final class RepositoryFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<AppDependencies> applicationProvider;

    @Override
    public Object get() {
        return new RoomReportRepository(applicationProvider.get());
    }

    public RepositoryFactory(javax.inject.Provider<AppDependencies> applicationProvider) {
        super();
        this.applicationProvider = applicationProvider;
    }
}
