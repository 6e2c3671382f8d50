/*
 * Builds the app's data objects from one AppModule. An ApplicationProvider pulls the application
 * from the module and rejects null. That provider feeds RepositoryFactory, which DoubleCheck
 * wraps. As a result repository returns one RoomReportRepository per component, while settings
 * builds a new PreferenceStore on every call. The separate store objects all open the same
 * preferences file.
 */
package app.di.component;

import app.binding4.AppDependencies;
import app.binding4.component.AppModule;
import app.di.PreferenceStore;
import app.di.RepositoryFactory;
import app.di.RoomReportRepository;
import app.dialog.Checks;
import app.track.data.AppSettings;
import app.track.data.TrackDao;

public final class AppComponent implements AppBindings {
    public final AppModule module;

    public javax.inject.Provider<AppDependencies> applicationProvider;
    public javax.inject.Provider<RoomReportRepository> repositoryProvider;

    public AppComponent(AppModule module) {
        super();

        this.module = module;

        applicationProvider = new ApplicationProvider(module);

        // DoubleCheck.provider keeps the first object the factory returns and hands that same
        // object to every later get; without it each repository() call would build a new
        // repository.
        repositoryProvider = dagger.internal.DoubleCheck.provider(new RepositoryFactory(applicationProvider));
    }

    @Override
    public AppSettings settings() {
        AppDependencies app = module.application();

        Checks.checkNotNull(app, "Cannot return null from a non-@Nullable component method");

        // Nothing is cached here, so two calls return two different PreferenceStore objects.
        return new PreferenceStore(app);
    }

    @Override
    public TrackDao repository() {
        return repositoryProvider.get();
    }

    public static class ApplicationProvider implements javax.inject.Provider {
        public final AppModule module;

        @Override
        public Object get() {
            AppDependencies app = module.application();

            Checks.checkNotNull(app, "Cannot return null from a non-@Nullable component method");

            return app;
        }

        public ApplicationProvider(AppModule module) {
            super();

            this.module = module;
        }
    }
}
