/*
 * Hands the way that PchLoadWayCoroutine found to that coroutine's onResult on uiScope. It holds
 * the WayPojo and the parent. Its body runs the callback once and returns.
 */
package app.lormeno.domain.interactors.impl;

import app.choise.model.WayPojo;
import app.dialog.Checks;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import j.q.b.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class PchLoadWayNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    /**
     * Not null here, because the parent launches this only after a successful lookup.
     */
    public final WayPojo $way;
    /**
     * The parent, whose onResult is the callback invoked.
     */
    public final PchLoadWayCoroutine this$0;

    /**
     * Unlike the list notifiers, the continuation sits between the way and the parent in this
     * constructor.
     */
    public PchLoadWayNotifier(WayPojo wayPojo, Continuation continuation, PchLoadWayCoroutine pchLoadWayCoroutine) {
        super(2, continuation);
        this.$way = wayPojo;
        this.this$0 = pchLoadWayCoroutine;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        if (completion == null) {
            Intrinsics.throwParameterIsNullException("completion");
            throw null;
        }
        // The copy carries the same way and parent.
        PchLoadWayNotifier pchLoadWayNotifier = new PchLoadWayNotifier(this.$way, completion, this.this$0);
        pchLoadWayNotifier.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) pchLoadWayNotifier;
    }

    @Override
    public final Object invoke(Object value,
                               Object completion) {
        return ((PchLoadWayNotifier) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(result);
        // This is the only point where the way reaches the caller.
        this.this$0.$onResult.invoke(this.$way);
        return Unit.INSTANCE;
    }
}
