/*
 * Creates the two view models of this feature, handing each the same settings and dao supplied at
 * construction. create matches the requested class exactly, so a subclass or any other type fails,
 * and it returns a new instance on every call.
 */
package app.ralnezo.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.choise.viewmodel.RalneZoArrowViewModel;
import app.choise.viewmodel.RalneZoPicketViewModel;

import app.track.data.AppSettings;
import app.track.data.TrackDao;

import app.util.text.TextBuilder;

import j.q.b.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class RalneZoViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    public final AppSettings preferences;

    public final TrackDao repository;

    @Override
    @NotNull
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        ViewModel viewModel;
        if (modelClass == null) {
            Intrinsics.throwParameterIsNullNPE("modelClass");
            throw null;
        } else {
            if (Intrinsics.areEqual(modelClass, RalneZoArrowViewModel.class)) {

                viewModel = new RalneZoArrowViewModel(this.preferences, this.repository);
            } else if (Intrinsics.areEqual(modelClass, RalneZoPicketViewModel.class)) {

                viewModel = new RalneZoPicketViewModel(this.preferences, this.repository);
            } else {
                StringBuilder b = TextBuilder.newBuilder("Can't find viewModel class ");
                String name = modelClass.getCanonicalName();

                // The checked Exception leaves through sneakyThrow; writing throw on its result
                // tells the compiler this branch ends.
                throw sneakyThrow(new Exception(b.append(name).toString()));
            }
            return (T) viewModel;
        }
    }

    public RalneZoViewModelFactory(AppSettings preferences, TrackDao repository) {
        super();
        // A null for either argument ends construction with a NullPointerException before any
        // field is set.
        if (preferences == null) {
            Intrinsics.throwParameterIsNullNPE("pref");
            throw null;
        } else if (repository == null) {
            Intrinsics.throwParameterIsNullNPE("repo");
            throw null;
        } else {
            this.preferences = preferences;
            this.repository = repository;
        }
    }

    // Throws a checked exception from a method that does not declare it
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // E is inferred as an unchecked type at the call and the cast is erased, so the original
        // checked exception propagates unchanged.
        throw (E) thrown;
    }
}
