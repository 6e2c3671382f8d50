/*
 * It is started with a PicketPutInteractorImpl and a callback. invokeSuspend makes one repo query
 * with no suspension point. Only a non-null PredPojo leads to a PutLoadPchNotifier on uiScope,
 * which hands that PredPojo to onResult.
 */
package app.lormeno.domain.interactors.impl;

import app.choise.model.PredPojo;
import app.dialog.Checks;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import j.q.b.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Loads a PredPojo through repo.getPch, keyed by getPeriodEnd, off the UI scope and forwards it to
 * uiScope.
 */
@DebugMetadata(c = "com.zendezo.lormeno.domain.interactors.impl.PicketPutInteractorImpl$loadPch$1", f = "PicketPutInteractorImpl.kt", l = {}, m = "invokeSuspend")
public final class PutLoadPchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    // The interactor that supplies the repo, getPeriodEnd and uiScope.
    public final PicketPutInteractorImpl $this_loadPch;
    // Receives the PredPojo; it is called only when the lookup returns one.
    public final Function1 $onResult;

    public PutLoadPchCoroutine(PicketPutInteractorImpl picketPutInteractorImpl, Function1 onResult, Continuation continuation) {
        super(2, continuation);
        this.$this_loadPch = picketPutInteractorImpl;
        this.$onResult = onResult;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A null completion throws before any copy is made.
        if (completion == null) {
            Intrinsics.throwParameterIsNullException("completion");
            throw null;
        }
        // Each call makes a fresh instance with the same interactor and callback, bound to the
        // given scope.
        PutLoadPchCoroutine putLoadPchCoroutine = new PutLoadPchCoroutine(this.$this_loadPch, this.$onResult, completion);
        putLoadPchCoroutine.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) putLoadPchCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((PutLoadPchCoroutine) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(result);
        // Only the end of the period is used as the key; getPeriodStart plays no part here.
        PredPojo put = this.$this_loadPch.repo.getPch(this.$this_loadPch.getPeriodEnd());
        // A null result launches nothing, so the caller gets no callback at all.
        if (put != null) {
            // The PredPojo goes to the notifier, which reaches onResult through this coroutine.
            Checks.launch(this.$this_loadPch.uiScope, null, null, new PutLoadPchNotifier(put, null, this), 3, null);
        }
        return Unit.INSTANCE;
    }
}
