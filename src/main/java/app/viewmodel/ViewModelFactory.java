/*
 * Builds the three view models the app asks for, handing each the same TrackDao and AppSettings
 * given to the constructor. create tests the requested class against StationViewModel,
 * ReportViewModel and ArrowListViewModel in turn. Any other class raises an Exception naming it.
 * Every throwable raised inside create, checked or not, leaves the method unchanged through
 * rethrow.
 */
package app.viewmodel;

import app.arrow.viewmodel.updateinfo.ArrowListViewModel;
import app.arrow.viewmodel.updateinfo.ReportViewModel;
import app.arrow.viewmodel.updateinfo.StationViewModel;
import app.track.data.AppSettings;
import app.track.data.TrackDao;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import j.q.b.e_2;

public final class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final TrackDao repository;
    public final AppSettings preferences;

    public ViewModelFactory(TrackDao repository, AppSettings preferences) {
        super();

        // A null argument ends in a NullPointerException from throw null, if the preceding call
        // returns normally, so no field is left unset.
        if (repository == null) {
            e_2.a("repo");
            throw null;
        } else if (preferences == null) {
            e_2.a("pref");
            throw null;
        } else {
            this.repository = repository;
            this.preferences = preferences;
        }
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            if (modelClass == null) {
                e_2.a("modelClass");
                throw null;
            } else {
                ViewModel viewModel;
                if (e_2.a(modelClass, StationViewModel.class)) {
                    viewModel = new StationViewModel(repository, preferences);
                } else if (e_2.a(modelClass, ReportViewModel.class)) {
                    viewModel = new ReportViewModel(repository, preferences);
                } else {
                    if (!e_2.a(modelClass, ArrowListViewModel.class)) {
                        // A checked Exception cannot normally escape create, since the overridden
                        // method declares none; the catch below passes it through rethrow so
                        // callers receive this Exception as is.
                        throw new Exception(new StringBuilder("Can't find viewModel class ").append(modelClass.getCanonicalName()).toString());
                    }

                    viewModel = new ArrowListViewModel(repository, preferences);
                }

                // This cast is unchecked; it matches T only because each branch builds the class
                // it was tested against.
                return (T) viewModel;
            }
        } catch (Throwable undeclared) {
            // rethrow never returns; its RuntimeException return type only lets this line be
            // written as a throw, so the compiler sees that the method ends here.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to a type variable is erased at run time, so the original throwable is thrown
        // without wrapping, and the throws T clause keeps the compiler from requiring a
        // declaration at the call site.
        throw (T) thrown;
    }
}
