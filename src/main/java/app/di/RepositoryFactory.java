package app.di;

import app.binding4.AppDependencies;

/**
 * Each get() builds a new RoomReportRepository from the current application; this class keeps no
 * instance of its own.
 */
public final class RepositoryFactory implements g.a.b {
    public final i.a.a<AppDependencies> applicationProvider;

    @Override
    public Object get() {
        return new RoomReportRepository(applicationProvider.get());
    }

    public RepositoryFactory(i.a.a<AppDependencies> applicationProvider) {
        super();
        this.applicationProvider = applicationProvider;
    }
}
