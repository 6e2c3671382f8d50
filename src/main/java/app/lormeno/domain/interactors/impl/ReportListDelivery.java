/*
 * Main-thread step of the report list load. ReportListLoader launches it with the items it built,
 * and invokeSuspend chooses which of the loader's two callbacks to call. A non-empty list goes to
 * onSuccess; an empty one makes onError receive a fixed message instead.
 */
package app.lormeno.domain.interactors.impl;

import app.dialog.Checks;
import kotlinx.coroutines.CoroutineScope;

import app.lormeno.domain.model.ItemReportList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

/**
 * @property reports - отчеты
 * @property loader - объект-загрузчик отчетов
 *
 */
public final class ReportListDelivery extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    public final ReportListLoader loader;
    public final ArrayList<ItemReportList> reports;

    /**
     * Here completion is the first parameter, unlike in the other delivery steps; ReportListLoader
     * passes null in that slot.
     */
    public ReportListDelivery(Continuation completion, ReportListLoader loader, ArrayList<ItemReportList> reports) {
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

        ReportListDelivery delive = new ReportListDelivery(completion, this.loader, this.reports);
        delive.scope = (CoroutineScope) value;

        return (Continuation<kotlin.Unit>) (Continuation) delive;
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        return ((ReportListDelivery) (Object) create(value, (Continuation) value2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(result);

        // Example: with 3 items onSuccess gets the list, and with 0 items only onError runs, so
        // exactly one of the two callbacks runs per delivery.
        if (reports.size() > 0) {
            loader.onSuccess.invoke(reports);
        }  else
            loader.onError.invoke("Данных не обнаружено");

        return kotlin.Unit.INSTANCE;
    }

}
