/*
 * Final step of the way arrow report export. It carries the finished ReportPicketData list and the
 * LoadWayArrowReportsCoroutine that built it, and its body hands the list to that coroutine's
 * $onResult. Unlike NotifyResultCoroutine it has no empty branch, so an empty list reaches the
 * same callback. create makes a scope-bound copy with the same captured values, and invoke runs it
 * at once.
 */
package app.lormeno.domain.interactors.impl;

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

@DebugMetadata(
        c = "com.example.lormeno.domain.interactors.impl.PicketListInteractorImpl$loadWayArrowReports$1$2",
        f = "PicketListInteractorImpl.kt",
        l = {},
        m = "invokeSuspend"
)
public final class LoadWayArrowReportsResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope p$;
    public final LoadWayArrowReportsCoroutine this$0;
    // Fully built by the outer coroutine before this one is created; it is only read here.
    public final ArrayList $list;

    // Parameter order is outer, list, completion; NotifyResultCoroutine takes completion first.
    public LoadWayArrowReportsResultCoroutine(LoadWayArrowReportsCoroutine outer, ArrayList list, Continuation completion) {
        super(2, completion);
        this.this$0 = outer;
        this.$list = list;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(result);
        this.this$0.$onResult.invoke(this.$list);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A null completion is rejected.
        if (completion != null) {
            LoadWayArrowReportsResultCoroutine coroutine = new LoadWayArrowReportsResultCoroutine(this.this$0, this.$list, completion);
            coroutine.p$ = (CoroutineScope) value;
            return (Continuation<Unit>) (Continuation) coroutine;
        } else {
            Intrinsics.a("completion");
            throw null;
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((LoadWayArrowReportsResultCoroutine) (Object) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
