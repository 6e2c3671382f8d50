/*
 * Second stage of the report walk: it holds the reports list built by LoadWayArrowReportsCoroutine
 * and a reference to that coroutine, and when run it calls the parent's onResult with the list.
 * There is no size check, so unlike the pred list delivery, an empty reports list reaches onResult
 * as is. create and invoke follow the same copy-then-run pattern as the other coroutines in the
 * package.
 */
package app.domain.interactors;

import app.dialog.Checks;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import j.q.b.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

// Passes the built reports to the onResult callback of the parent coroutine
@DebugMetadata(c = "com.zendezo.ralrora.domain.interactors.PchInteractorImpl$loadWayArrowReports$1$2", f = "PchInteractorImpl.kt", l = {}, m = "invokeSuspend")
public final class ReportsDeliveryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(result);
        // The same list object the walk filled is passed on; the walk finished adding to it before
        // this coroutine was created.
        parent.onResult.invoke(reports);
        return Unit.INSTANCE;
    }

    public final LoadWayArrowReportsCoroutine parent;
    public final ArrayList reports;

    @Override
    public final Continuation<Unit> create(final Object value, Continuation<?> completion) {
        if (completion == null) {
            Intrinsics.a("completion");
            throw null;
        }
        // The constructor order here is parent, reports, completion.
        ReportsDeliveryCoroutine coroutine = new ReportsDeliveryCoroutine(parent, reports, completion);
        coroutine.scope = (CoroutineScope)value;
        return (Continuation<Unit>)(Continuation)coroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ReportsDeliveryCoroutine)(Object)create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    public ReportsDeliveryCoroutine(LoadWayArrowReportsCoroutine parent, ArrayList reports, Continuation completion) {
        super(2, completion);
        this.parent = parent;
        this.reports = reports;
    }
}
