/*
 * Main-thread step of the report data load. ReportDataLoader launches it on uiScope with the list
 * it built, and invokeSuspend hands that list to the loader's callback. The list holds one
 * ReportPicketData or none, since the loader adds at most one row.
 */
package app.lormeno.domain.interactors.impl;

import app.dialog.Checks;
import kotlinx.coroutines.CoroutineScope;

import app.report.data.ReportPicketData;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

/**
 * @property reports - данные отчета
 * @property loader - объект-загрузчик отчетов
 *
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.zendezo.lormeno.domain.interactors.impl.PicketReportInformationInteractorImpl$loadReportData$1$1", f = "PicketReportInformationInteractorImpl.kt", l = {}, m = "invokeSuspend")
public final class ReportDataDelivery extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    // Kept for its callback, because this step has no callback of its own.
    public final ReportDataLoader loader;
    public final ArrayList<ReportPicketData> reports;

    public ReportDataDelivery(ReportDataLoader loader, ArrayList<ReportPicketData> reports, Continuation completion) {
        super(2, completion);
        this.loader = loader;
        this.reports = reports;
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        // A null completion ends the call with a NullPointerException from the explicit throw null
        // that follows j.q.b.e_2.a.
        if (completion == null) {
            j.q.b.e_2.a("completion");
            throw null;
        }

        // The copy shares the same list reference, so the callback receives exactly what
        // ReportDataLoader built.
        ReportDataDelivery delive = new ReportDataDelivery(this.loader, this.reports, completion);
        delive.scope = (CoroutineScope) value;

        return (Continuation<kotlin.Unit>) (Continuation) delive;
    }

    @Override
    public final Object invoke(Object value, Object value2) { return ((ReportDataDelivery) (Object) create(value, (Continuation) value2)).invokeSuspend(kotlin.Unit.INSTANCE); }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(result);

        // This call is made for an empty list too, so the callback has to handle the case where
        // the report had no measurements.
        loader.callback.invoke(reports);

        return kotlin.Unit.INSTANCE;
    }

}
