/*
 * Hands the PredPojo found by PutLoadPchCoroutine to that coroutine's onResult on uiScope. It
 * holds the PredPojo and the parent. Its body runs the callback once and returns.
 */
package app.lormeno.domain.interactors.impl;

import app.choise.model.PredPojo;
import app.dialog.Checks;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import j.q.b.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class PutLoadPchNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    /**
     * Not null, because the parent launches this only after a non-null lookup.
     */
    public final PredPojo $pch;
    /**
     * The parent, whose onResult is invoked.
     */
    public final PutLoadPchCoroutine this$0;

    /**
     * The continuation sits between the PredPojo and the parent in this constructor.
     */
    public PutLoadPchNotifier(PredPojo predPojo, Continuation continuation, PutLoadPchCoroutine putLoadPchCoroutine) {
        super(2, continuation);
        this.$pch = predPojo;
        this.this$0 = putLoadPchCoroutine;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        if (completion == null) {
            Intrinsics.throwParameterIsNullException("completion");
            throw null;
        }
        // The copy carries the same PredPojo and parent.
        PutLoadPchNotifier putLoadPchNotifier = new PutLoadPchNotifier(this.$pch, completion, this.this$0);
        putLoadPchNotifier.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) putLoadPchNotifier;
    }

    @Override
    public final Object invoke(Object value,
                               Object completion) {
        return ((PutLoadPchNotifier) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(result);
        // This is the only point where the PredPojo reaches the caller.
        this.this$0.$onResult.invoke(this.$pch);
        return Unit.INSTANCE;
    }
}
