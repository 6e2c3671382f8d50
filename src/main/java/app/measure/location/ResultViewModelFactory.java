/*
 * Builds ResultViewModel instances for a ViewModelProvider. The default NewInstanceFactory only
 * calls no-arg constructors, so this factory carries the five dependencies the model needs. The
 * constructor stores them, and create checks the requested class and passes them on in the same
 * order.
 */
package app.measure.location;

import android.location.LocationListener;
import android.location.LocationManager;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.track.data.AppSettings;
import app.track.data.TrackDao;
import app.periphery.PeripheryHandler;
import app.measure.viewmodel.ResultViewModel;

public final class ResultViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final TrackDao repo;
    public final AppSettings pref;
    public final PeripheryHandler peripheryHandler;
    public final LocationManager locationManager;
    public final LocationListener locationListener;

    public ResultViewModelFactory(
            TrackDao repo,
            AppSettings pref,
            PeripheryHandler peripheryHandler,
            LocationManager locationManager,
            LocationListener locationListener
    ) {
        super();
        this.repo = repo;
        this.pref = pref;
        this.peripheryHandler = peripheryHandler;
        this.locationManager = locationManager;
        this.locationListener = locationListener;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Only the exact ResultViewModel class is accepted. A subclass or any other model class
        // fails with a checked Exception that is thrown without being declared.
        if (modelClass != ResultViewModel.class) {
            throw sneakyThrow(new Exception("Can't find viewModel class " + modelClass.getCanonicalName()));
        }
        return (T) new ResultViewModel(repo, pref, peripheryHandler, locationManager, locationListener);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast to E is unchecked and erased, so the original Exception propagates unchanged
        // and the method never returns. The RuntimeException return type only lets callers write
        // throw for flow analysis.
        throw (E) thrown;
    }
}
