/*
 * Builds the arrow fragment's ViewModelFactory from the app-wide component. Each buildDeps call
 * fetches the TrackDao and the AppSettings from AppComponent and fails with a NullPointerException
 * if either comes back null. It then returns a new factory built around both, so nothing is cached
 * between calls.
 */
package app.arrow.di;

import app.viewmodel.ViewModelFactory;
import app.track.data.AppSettings;
import app.track.data.TrackDao;
import com.app.core.di.AppComponent;
import dagger.internal.Preconditions;

public final class ArrowComponentImpl implements ArrowFragmentComponent {

    public final AppComponent appComponent;

    public ArrowComponentImpl(AppComponent component, Module dialogModule) {
        appComponent = component;
    }

    public final ViewModelFactory buildDeps() {
        TrackDao daoResult = appComponent.trackDao();
        Preconditions.checkNotNull(daoResult, "Cannot return null from a non-@Nullable component method");

        TrackDao dao = daoResult;
        AppSettings settingsResult = appComponent.appSettings();
        Preconditions.checkNotNull(settingsResult, "Cannot return null from a non-@Nullable component method");

        AppSettings settings = settingsResult;
        return new ViewModelFactory(dao, settings);
    }

    private static final class Module {
    }
}
