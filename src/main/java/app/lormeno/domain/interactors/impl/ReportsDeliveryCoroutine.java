/*
 * Runs the last step of report loading by passing the list built by LoadReportsCoroutine to that
 * coroutine's onResult callback. It is started on the interactor's main-dispatcher scope. create
 * makes a new instance holding the same parent and list, bound to the given completion. invoke
 * runs create followed by invokeSuspend.
 */
package app.lormeno.domain.interactors.impl;

import app.dialog.Checks;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import j.q.b.e_2;

import java.util.ArrayList;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.example.lormeno.domain.interactors.impl.PicketReportListInteractorImpl$loadReports$1$2", f = "PicketReportListInteractorImpl.kt", l = {}, m = "invokeSuspend")
public final class ReportsDeliveryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    public final ArrayList reports;
    // The parent coroutine, kept so invokeSuspend can reach its onResult.
    public final LoadReportsCoroutine continuation;

    public ReportsDeliveryCoroutine(LoadReportsCoroutine repo, ArrayList reports, Continuation latry) {
        super(2, latry);
        this.continuation = repo;
        this.reports = reports;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> latry) {
        // A null completion ends in e_2.a and throw null.
        if (latry == null) {
            e_2.a("completion");
            throw null;
        }
        ReportsDeliveryCoroutine scopedReportsDelivery = new ReportsDeliveryCoroutine(continuation, reports, latry);
        scopedReportsDelivery.scope = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) scopedReportsDelivery;
    }

    @Override
    public final Object invokeSuspend(Object param) {
        CoroutineSingletons var = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(param);
        // The callback receives the very list the parent filled, not a copy, and may receive an
        // empty list.
        continuation.onResult.invoke(reports);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReportsDeliveryCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
