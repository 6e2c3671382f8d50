/*
 * Builds the three view models named in create, handing each the same TrackDao and AppSettings the
 * factory holds; any other requested class ends in a checked Exception thrown without a throws
 * clause.
 */
package app.auth.viewmodel;

import app.picket.viewmodels.ListViewModel;
import app.picket.viewmodels.PutViewModel;
import app.picket.viewmodels.PutsViewModel;
import app.track.data.AppSettings;
import app.track.data.TrackDao;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    public final AppSettings pref;
    public final TrackDao repository;

    public ViewModelFactory(TrackDao repo, AppSettings pref) {
        this.repository = repo;
        this.pref = pref;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        ViewModel result;
        // Matching uses equals, so only the exact class qualifies; a subclass of PutViewModel
        // falls through to the throw.
        if (modelClass.equals(PutsViewModel.class)) {
            result = new PutsViewModel(this.repository, this.pref);
        } else if (modelClass.equals(PutViewModel.class)) {
            result = new PutViewModel(this.repository, this.pref);
        } else {
            if (!modelClass.equals(ListViewModel.class)) {
                // The leading throw only tells the compiler this branch ends, because sneakyThrow
                // raises the Exception itself and never returns.
                throw sneakyThrow(new Exception(new StringBuilder("Can't find viewModel class ")
                    .append(modelClass.getCanonicalName())
                    .toString()));
            }

            result = new ListViewModel(this.repository, this.pref);
        }

        // The unchecked cast holds because each branch built an instance of exactly modelClass.
        return (T) result;
    }

    // Throws a checked exception without declaring it in the signature.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        throw (E) throwable;
    }

}
