/*
 * Main-thread step of the way report load. LoadWayArrowReports launches it on the interactor's
 * uiScope with the rows it built, and invokeSuspend passes them to that loader's onResult. Nothing
 * is filtered here, so an empty list reaches onResult too.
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
 * @property loader - объект-загрузчик отчетов
 * @property reports - отчеты
 *
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.zendezo.lormeno.domain.interactors.impl.PicketPutInteractorImpl$loadWayArrowReports$1$2", f = "PicketPutInteractorImpl.kt", l = {}, m = "invokeSuspend")
public final class ResultDelivery extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    // Held only to reach the onResult of the run that built the list.
    public final LoadWayArrowReports loader;
    public final ArrayList<ReportPicketData> reports;

    public ResultDelivery(LoadWayArrowReports loader, ArrayList<ReportPicketData> reports, Continuation completion) {
        super(2, completion);
        this.loader = loader;
        this.reports = reports;
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        // A null completion ends the call with a NullPointerException from the explicit throw null
        // after j.q.b.e_2.a.
        if (completion == null) {
            j.q.b.e_2.a("completion");
            throw null;
        }

        // The copy keeps the same loader and list references, so nothing is rebuilt between the
        // I/O side and this step.
        ResultDelivery result = new ResultDelivery(this.loader, this.reports, completion);
        result.scope = (CoroutineScope) value;

        return (Continuation<kotlin.Unit>) (Continuation) result;
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        return ((ResultDelivery) (Object) create(value, (Continuation) value2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(result);

        // onResult gets the same ArrayList that LoadWayArrowReports filled, called from the step
        // launched on uiScope.
        loader.onResult.invoke(reports);

        return kotlin.Unit.INSTANCE;
    }
}
