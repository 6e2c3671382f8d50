/*
 * Main-thread step of the single-report load. ReportLoader launches it on uiScope with the
 * PicketMeasure list it built from the report's defects, and invokeSuspend passes that list to the
 * loader's callback.
 */
package app.lormeno.domain.interactors.impl;

import app.dialog.Checks;
import kotlinx.coroutines.CoroutineScope;

import app.track.model.PicketMeasure;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * @property measures - измерения отчета
 * @property loader - объект-загрузчик отчета
 *
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.zendezo.lormeno.domain.interactors.impl.PicketReportInformationInteractorImpl$loadReport$1$1", f = "PicketReportInformationInteractorImpl.kt", l = {}, m = "invokeSuspend")
public final class ReportDelivery extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    // Kept only to reach the callback of the load that produced the list.
    public final ReportLoader loader;
    public final List<PicketMeasure> measures;

    public ReportDelivery(ReportLoader loader, List<PicketMeasure> measures, Continuation completion) {
        super(2, completion);
        this.loader = loader;
        this.measures = measures;
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        // A null completion ends the call with a NullPointerException from the explicit throw null
        // after j.q.b.e_2.a.
        if (completion == null) {
            j.q.b.e_2.a("completion");
            throw null;
        }

        // The copy keeps the same loader and list references, so the callback gets the list
        // ReportLoader built.
        ReportDelivery delive = new ReportDelivery(this.loader, this.measures, completion);
        delive.scope = (CoroutineScope) value;

        return (Continuation<kotlin.Unit>) (Continuation) delive;
    }

    @Override
    public final Object invoke(Object value, Object value2) { return ((ReportDelivery) (Object) create(value, (Continuation) value2)).invokeSuspend(kotlin.Unit.INSTANCE); }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(result);

        // The list is passed on as given, including when it is empty.
        loader.callback.invoke(measures);

        return kotlin.Unit.INSTANCE;
    }

}
