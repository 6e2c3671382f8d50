/*
 * Holds the observable state of the report screen: an adapter for grouped measurements, an error
 * message and a list of photo strings, plus the interactor it was built with.
 */
package app.report.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import app.domain.interactors.StpInformationInteractorImpl;
import app.stp.adapter.StpReportAdapter;

import java.util.List;

import j.q.b.Intrinsics;

/**
 * ViewModel с адаптером отчёта, сообщением об ошибке и списком фотографий.
 */

public final class CaldeRioViewModel extends ViewModel {

    public final StpInformationInteractorImpl stpInformationInteractor;

    public final ObservableField<StpReportAdapter> report;

    public final ObservableField<String> errorMessage;

    public final ObservableField<List<String>> photoList;

    public CaldeRioViewModel(@NonNull StpInformationInteractorImpl stpInformationInteractor) {
        if (stpInformationInteractor != null) {
            this.stpInformationInteractor = stpInformationInteractor;
        } else {
            Intrinsics.throwParameterIsNullNPE("stpInformationInteractorImpl");
            throw null;
        }
        // report starts with an adapter already inside, so it is never null when first read.
        // errorMessage and photoList start empty until a handler sets them.
        report = new ObservableField<StpReportAdapter>(new StpReportAdapter(null, 1));
        errorMessage = new ObservableField<String>();
        photoList = new ObservableField<List<String>>();
    }
}
