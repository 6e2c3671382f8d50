/*
 * Builds the picket screens' view models for the lifecycle ViewModelProvider. The constructor
 * receives one settings object and five interactors, null-checks each one and keeps them in final
 * fields. create then compares the requested class with six supported view model classes and
 * passes each one the single dependency it needs. Any other class ends in an Exception carrying
 * its canonical name, thrown unchecked through sneakyThrow.
 */
package app.picket.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.lormeno.domain.interactors.impl.PchInteractorImpl;
import app.lormeno.domain.interactors.impl.PicketListInteractorImpl;
import app.lormeno.domain.interactors.impl.PicketPutInteractorImpl;
import app.lormeno.domain.interactors.impl.PicketReportListInteractor;
import app.lormeno.domain.interactors.impl.ReportInformationInteractorImpl;
import app.picket.viewmodel.PicketListViewModel;
import app.picket.viewmodel.PicketPchViewModel;
import app.picket.viewmodel.PicketPutViewModel;
import app.picket.viewmodel.PicketReportListViewModel;
import app.picket.viewmodel.PrefChangeViewModel;
import app.picket.viewmodel.ReportViewModel;
import app.track.data.AppSettings;

import j.q.b.Intrinsics;

public final class PicketViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * These dependencies are shared: every view model of one type that this factory creates
     * receives the same instance.
     */
    public final PchInteractorImpl picketPchInteractor;

    public final AppSettings prefRepo;

    public final PicketListInteractorImpl picketListInteractor;

    public final ReportInformationInteractorImpl picketReportInformationInteractor;

    public final PicketPutInteractorImpl picketPutInteractor;

    public final PicketReportListInteractor picketReportListInteractor;

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // A null modelClass is reported through the Intrinsics helper before any comparison is
        // made.
        if (modelClass == null) {
            Intrinsics.throwParameterIsNullException("modelClass");
            throw null;
        }
        // The classes are checked in order and the first match returns. The unchecked cast to T
        // holds because modelClass is that very class.
        if (Intrinsics.areEqual(modelClass, PicketPchViewModel.class))
            return (T)new PicketPchViewModel(this.picketPchInteractor);
        if (Intrinsics.areEqual(modelClass, PrefChangeViewModel.class))
            return (T)new PrefChangeViewModel(this.prefRepo);
        if (Intrinsics.areEqual(modelClass, ReportViewModel.class))
            return (T)new ReportViewModel(this.picketReportInformationInteractor);
        if (Intrinsics.areEqual(modelClass, PicketReportListViewModel.class))
            return (T)new PicketReportListViewModel(this.picketReportListInteractor);
        if (Intrinsics.areEqual(modelClass, PicketPutViewModel.class))
            return (T)new PicketPutViewModel(this.picketPutInteractor);
        if (Intrinsics.areEqual(modelClass, PicketListViewModel.class))
            return (T)new PicketListViewModel(this.picketListInteractor);
        // Example: asking for an unlisted class, say one named FooViewModel, reaches this line. It
        // throws an Exception whose message is "Can't find viewModel class " followed by that
        // class's canonical name.
        throw sneakyThrow(new Exception(new StringBuilder("Can't find viewModel class ")
                        .append(modelClass.getCanonicalName())
                        .toString()));
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast to E is erased at run time, so the checked Exception leaves unwrapped. The
        // RuntimeException return type only lets create write throw sneakyThrow(...), so the
        // compiler sees the method end there.
        throw (E) thrown;
    }

    public PicketViewModelFactory(AppSettings prefRepo, PicketReportListInteractor picketReportListInteractor, PchInteractorImpl picketPchInteractor, PicketListInteractorImpl picketListInteractor, ReportInformationInteractorImpl picketReportInformationInteractor, PicketPutInteractorImpl picketPutInteractor) {
        if (prefRepo == null)
            Intrinsics.throwParameterIsNullException("prefRepo");
        if (picketReportListInteractor == null)
            Intrinsics.throwParameterIsNullException("picketReportListInteractor");
        if (picketPchInteractor == null)
            Intrinsics.throwParameterIsNullException("picketPchInteractor");
        if (picketListInteractor == null)
            Intrinsics.throwParameterIsNullException("picketListInteractor");
        if (picketReportInformationInteractor == null)
            Intrinsics.throwParameterIsNullException("picketReportInformationInteractor");
        if (picketPutInteractor == null)
            Intrinsics.throwParameterIsNullException("picketPutInteractor");
        // Fields are assigned only after all six null checks have run.
        this.prefRepo = prefRepo;
        this.picketReportListInteractor = picketReportListInteractor;
        this.picketPchInteractor = picketPchInteractor;
        this.picketListInteractor = picketListInteractor;
        this.picketReportInformationInteractor = picketReportInformationInteractor;
        this.picketPutInteractor = picketPutInteractor;
    }
}
