/*
 * Builds each report-screen ViewModel with the one interactor it needs, acting as a
 * ViewModelProvider factory. The constructor stores five interactors. create compares the
 * requested class with five known ViewModel classes and passes the matching interactor to that
 * class's constructor. Any other class ends in a thrown Exception.
 */
package app.calderio.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.domain.interactors.PchInteractor;
import app.domain.interactors.ReportListInteractorImpl;
import app.domain.interactors.StationInteractorImpl;
import app.domain.interactors.StpInformationInteractorImpl;
import app.domain.interactors.StpInteractorImpl;
import app.report.viewmodel.PchViewModel;
import app.report.viewmodel.CaldeRioViewModel;
import app.report.viewmodel.ReportListViewModel;
import app.report.viewmodel.StationViewModel;
import app.report.viewmodel.StpViewModel;
import app.util.text.TextBuilder;

import j.q.b.Intrinsics;

/**
 * Фабрика ViewModel-ей, создающая их с нужными интеракторами
 */

public final class CaldeRioViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * Each of the five interactors is handed to exactly one ViewModel type in create. The factory
     * keeps them for its whole life, so every ViewModel of one type that it builds receives the
     * same instance.
     */
    public final PchInteractor pchInteractor;

    public final StationInteractorImpl stationInteractor;

    public final StpInteractorImpl stpInteractor;

    public final StpInformationInteractorImpl stpInformationInteractor;

    public final ReportListInteractorImpl reportListInteractor;

    public CaldeRioViewModelFactory(@NonNull PchInteractor pchInteractorImpl,
                                       @NonNull StationInteractorImpl stationInteractorImpl,
                                       @NonNull StpInteractorImpl stpInteractorImpl,
                                       @NonNull StpInformationInteractorImpl stpInformationInteractorImpl,
                                       @NonNull ReportListInteractorImpl reportListInteractorImpl) {
        // Every argument is checked before any field is set. A null stops construction with an
        // exception, thrown either by the helper or by the throw null after it, so a half-filled
        // factory never exists.
        if (pchInteractorImpl == null) {
            Intrinsics.throwParameterIsNullNPE("pchInteractorImpl");
            throw null;
        }
        if (stationInteractorImpl == null) {
            Intrinsics.throwParameterIsNullNPE("stationInteractorImpl");
            throw null;
        }
        if (stpInteractorImpl == null) {
            Intrinsics.throwParameterIsNullNPE("stpInteractorImpl");
            throw null;
        }
        if (stpInformationInteractorImpl == null) {
            Intrinsics.throwParameterIsNullNPE("stpInformationInteractorImpl");
            throw null;
        }
        if (reportListInteractorImpl == null) {
            Intrinsics.throwParameterIsNullNPE("reportListInteractorImpl");
            throw null;
        }
        pchInteractor = pchInteractorImpl;
        stationInteractor = stationInteractorImpl;
        stpInteractor = stpInteractorImpl;
        stpInformationInteractor = stpInformationInteractorImpl;
        reportListInteractor = reportListInteractorImpl;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (modelClass == null) {
            Intrinsics.throwParameterIsNullNPE("modelClass");
            throw null;
        }
        T t;
        // Classes are matched exactly, one at a time, so a subclass or superclass of a listed
        // ViewModel is not recognised. The unchecked cast to T holds only because each branch
        // builds the very class it compared against.
        if (Intrinsics.areEqual(modelClass, PchViewModel.class)) {
            t = (T) new PchViewModel(pchInteractor);
        } else if (Intrinsics.areEqual(modelClass, StationViewModel.class)) {
            t = (T) new StationViewModel(stationInteractor);
        } else if (Intrinsics.areEqual(modelClass, StpViewModel.class)) {
            t = (T) new StpViewModel(stpInteractor);
        } else if (Intrinsics.areEqual(modelClass, CaldeRioViewModel.class)) {
            // CaldeRioViewModel is the only one given the stp-information interactor.
            t = (T) new CaldeRioViewModel(stpInformationInteractor);
        } else if (Intrinsics.areEqual(modelClass, ReportListViewModel.class)) {
            t = (T) new ReportListViewModel(reportListInteractor);
        } else {
            // An unlisted class, such as CaldeRioViewModelImpl, reaches this branch. It throws a
            // checked Exception whose message is built from the prefix and that class's canonical
            // name.
            throw sneakyThrow(new Exception(TextBuilder.newBuilder("Can't find viewModel class ")
                    .append(modelClass.getCanonicalName())
                    .toString()));
        }
        return t;
    }

    // Бросает проверяемое исключение без объявления throws
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        // The cast to the type variable is erased at run time, so the original throwable escapes
        // unchanged and this method never returns. The RuntimeException return type only lets
        // callers write throw sneakyThrow(...).
        throw (E) throwable;
    }
}
