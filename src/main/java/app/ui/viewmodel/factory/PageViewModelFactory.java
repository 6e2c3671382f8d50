/*
 * Builds PageViewModel instances for ViewModelProvider and gives each one the same
 * PeripheryHandler that was passed to the factory. create builds a view model only when e_2.a
 * reports a match with PageViewModel.class. Any other class raises a checked Exception that names
 * the class's canonical name.
 */
package app.ui.viewmodel.factory;

import app.periphery.PeripheryHandler;
import app.ui.viewmodel.PageViewModel;
import app.util.text.TextBuilder;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import j.q.b.e_2;

/**
 * Constructs {@link PageViewModel} with a {@link PeripheryHandler}.
 */
public final class PageViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final PeripheryHandler peripheryHandler;

    /**
     * @param peripheryIntegrationHandler the peripheryIntegrationHandler
     */
    public PageViewModelFactory(PeripheryHandler peripheryIntegrationHandler) {
        super();
        if (peripheryIntegrationHandler == null) {
            e_2.a("peripheryIntegrationHandler");
            throw null;
        }
        this.peripheryHandler = peripheryIntegrationHandler;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass == null) {
            e_2.a("modelClass");
            throw null;
        }
        if (e_2.a(modelClass, PageViewModel.class)) {
            // Each call creates a new view model. Caching across configuration changes is left to
            // the ViewModelProvider that calls create.
            return (T) new PageViewModel(peripheryHandler);
        }
        // sneakyThrow throws the Exception itself and never returns, so the surrounding throw only
        // marks this path as ending.
        throw sneakyThrow(new Exception(
                TextBuilder.newBuilder("Can't find viewModel class ").append(modelClass.getCanonicalName()).toString()));
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        // The cast to E is erased at runtime, so the original checked exception propagates
        // unchanged without a throws clause on create.
        throw (E) throwable;
    }
}
