/*
 * Loads the measurements of one report on the I/O side. It reads the defects for reportId from the
 * interactor's repo and builds a PicketMeasure list from them. It then launches ReportDelivery on
 * uiScope so that callback receives that list. No empty check is made, so a report without defects
 * still gets a delivery.
 */
package app.lormeno.domain.interactors.impl;

import app.dialog.Checks;
import kotlinx.coroutines.CoroutineScope;

import app.track.model.PicketMeasure;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import f.v.t;

import java.util.List;

/**
 * Классы для операций ввода-вывода, вызывающих объектов для операций в ui-потоке
 * ---------------------------------------------------------------- Загрузка данных об отчете
 *
 * @property reportId - идентификатор записи
 * @property callback - результат, функция-обработчик вызова операции
 *
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.zendezo.lormeno.domain.interactors.impl.PicketReportInformationInteractorImpl$loadReport$1", f = "PicketReportInformationInteractorImpl.kt", l = {}, m = "invokeSuspend")
public final class ReportLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    public final ReportInformationInteractorImpl interactor;
    // The record id passed to getDefects; it is copied into each new start.
    public final long reportId;
    // Invoked by ReportDelivery, so it runs in uiScope rather than here.
    public final kotlin.jvm.functions.Function1 callback;

    public ReportLoader(ReportInformationInteractorImpl interactor, long reportId, kotlin.jvm.functions.Function1 callback, Continuation completion) {
        super(2, completion);
        this.interactor = interactor;
        this.reportId = reportId;
        this.callback = callback;
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        // A null completion ends the call with a NullPointerException from the explicit throw null
        // after j.q.b.e_2.a.
        if (completion == null) {
            j.q.b.e_2.a("completion");
            throw null;
        }

        ReportLoader load = new ReportLoader(this.interactor, this.reportId, this.callback, completion);
        load.scope = (CoroutineScope) value;

        return (Continuation<kotlin.Unit>) (Continuation) load;
    }

    @Override
    public final Object invoke(Object value, Object value2) { return ((ReportLoader) (Object) create(value, (Continuation) value2)).invokeSuspend(kotlin.Unit.INSTANCE); }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(result);

        // Despite its name, this variable holds measurements; it is the list that ReportDelivery
        // passes on.
        List<PicketMeasure> reports = t.a(interactor.repo.getDefects(reportId));
        // this goes in as the loader so ReportDelivery can reach callback.
        Checks.launch(interactor.uiScope, null, null, new ReportDelivery(this, reports, null), 3, null);

        return kotlin.Unit.INSTANCE;
    }

}
