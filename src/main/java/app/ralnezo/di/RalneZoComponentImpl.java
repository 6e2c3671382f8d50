/*
 * Builds the picket fragment's dependencies from an AppComponent. createViewModelFactory reads
 * settings and the dao, rejects null results with a fixed message, and wraps them in a new
 * RalneZoViewModelFactory; inject sets three fragment fields, the last of which comes from that
 * method.
 */
package app.ralnezo.di;

import app.ralnezo.factory.RalneZoViewModelFactory;

import app.track.data.AppSettings;
import app.track.data.TrackDao;

import com.app.core.di.AppComponent;

import app.dialog.Checks;

public final class RalneZoComponentImpl implements RalneZoComponentProvider {

    public final AppComponent appComponent;


    public RalneZoComponentImpl(AppComponent appComponent) {
        this.appComponent = appComponent;

    }

    public final RalneZoViewModelFactory createViewModelFactory() {
        AppSettings settings = this.appComponent.settings();
        Checks.checkNotNull(settings, "Cannot return null from a non-@Nullable component method");
        
        TrackDao trackDao = this.appComponent.trackDao();
        Checks.checkNotNull(trackDao, "Cannot return null from a non-@Nullable component method");
        return new RalneZoViewModelFactory(settings, trackDao);
    }

    /** Hands the picket indicator the dao, the settings and a view-model factory. */
    @Override
    public void inject(app.choise.indicate.ui.RalneZoPicketFragment fragment) {
        // The dao and settings are fetched from the component here and again inside
        // createViewModelFactory, so whether the fragment and its factory share instances depends
        // on the component.
        fragment.repo = Checks.checkNotNull(this.appComponent.trackDao(), "Cannot return null from a non-@Nullable component method");
        fragment.pref = Checks.checkNotNull(this.appComponent.settings(), "Cannot return null from a non-@Nullable component method");
        fragment.viewModelFactory = createViewModelFactory();
    }


}
