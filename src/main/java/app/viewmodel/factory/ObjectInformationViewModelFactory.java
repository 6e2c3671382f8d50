/*
 * ViewModelProvider factory that can create only ObjectInformationViewModel, passing it the
 * TrackDao and AppSettings given here. Every create call builds a new view model that shares those
 * two objects.
 */
package app.viewmodel.factory;

import app.track.data.AppSettings;
import app.track.data.TrackDao;
import app.util.text.TextBuilder;
import app.viewmodel2.ObjectInformationViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import j.q.b.e_2;

public final class ObjectInformationViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final TrackDao repository;

    public final AppSettings preferences;

    /**
     * Both arguments are required; a null one stops construction with an exception.
     */
    public ObjectInformationViewModelFactory(final TrackDao repo, final AppSettings pref) {
        if (repo == null) {
            e_2.a("repo");
            throw null;
        }
        if (pref == null) {
            e_2.a("pref");
            throw null;
        }
        this.repository = repo;
        this.preferences = pref;
    }

    @Override
    public <T extends ViewModel> T create(final Class<T> clazz) {
        try {
            if (clazz == null) {
                e_2.a("modelClass");
                throw null;
            }
            else {
                if (e_2.a(clazz, ObjectInformationViewModel.class)) {
                    return (T) new ObjectInformationViewModel(this.repository, this.preferences);
                }
                throw new Exception(TextBuilder.newBuilder("Can't find viewModel class ").append(clazz.getCanonicalName()).toString());
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
