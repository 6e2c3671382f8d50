/*
 * State for the report information screen, built around one ReportInformationInteractorImpl. It
 * exposes observable fields for an error message, a report adapter and a list of photo strings.
 * The error and photo fields start empty and are filled by callbacks such as ReportResultHandler
 * and PhotoListUpdater.
 */
package app.picket.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import app.lormeno.domain.interactors.impl.ReportInformationInteractorImpl;
import app.picket.ui.adapter.ReportAdapter;

import java.util.List;

import j.q.b.Intrinsics;

public final class ReportViewModel extends ViewModel {
    public final ObservableField<String> errorMessage;

    public final ObservableField<ReportAdapter> reportItemState;
    public final ObservableField<ReportAdapter> itemsState;

    public final ObservableField<List<String>> photoList;

    public final ReportInformationInteractorImpl picketReportInformationInteractor;

    public ReportViewModel(ReportInformationInteractorImpl picketReportInformationInteractor) {
        if (picketReportInformationInteractor == null)
            Intrinsics.throwParameterIsNullException("picketReportInformationInteractor");
        this.picketReportInformationInteractor = picketReportInformationInteractor;
        this.reportItemState = new ObservableField<>(new ReportAdapter(null, 1));
        // itemsState is the same ObservableField object as reportItemState, so a change made
        // through either name is seen through both.
        this.itemsState = this.reportItemState;
        this.errorMessage = new ObservableField<>();
        this.photoList = new ObservableField<>();
    }
}
