/*
 * Looks up the way whose id settings hold and, if it exists, passes it to onResult on uiScope. It
 * is launched with an interactor and a callback. invokeSuspend runs the repo query inline and then
 * launches PchLoadWayNotifier, which invokes the callback with the way. When no way is found,
 * nothing further happens.
 */
package app.lormeno.domain.interactors.impl;

import app.choise.model.WayPojo;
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

@DebugMetadata(c = "com.zendezo.lormeno.domain.interactors.impl.PicketPchInteractorImpl$loadWay$1", f = "PicketPchInteractorImpl.kt", l = {}, m = "invokeSuspend")
public final class PchLoadWayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    // The interactor that supplies the repo, the way id and uiScope.
    public final PchInteractorImpl $this_loadWay;
    // Receives the WayPojo; it is called only when the lookup finds one.
    public final Function1 $onResult;

    public PchLoadWayCoroutine(PchInteractorImpl pchInteractorImpl, Function1 onResult, Continuation continuation) {
        super(2, continuation);
        this.$this_loadWay = pchInteractorImpl;
        this.$onResult = onResult;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        if (completion == null) {
            Intrinsics.throwParameterIsNullException("completion");
            throw null;
        }
        // Each call makes a fresh instance bound to the given scope, keeping the same interactor
        // and callback.
        PchLoadWayCoroutine pchLoadWayCoroutine = new PchLoadWayCoroutine(this.$this_loadWay, this.$onResult, completion);
        pchLoadWayCoroutine.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) pchLoadWayCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((PchLoadWayCoroutine) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(result);
        // The way id is read from settings at the moment this line runs.
        WayPojo way = this.$this_loadWay.repo.getWay(this.$this_loadWay.getWayId());
        // When no way is found, nothing is launched, so the caller gets no callback and no error
        // for a missing way.
        if (way != null) {
            // The way travels to the notifier, which reaches onResult through this coroutine.
            Checks.launch(this.$this_loadWay.uiScope, null, null, new PchLoadWayNotifier(way, null, this), 3, null);
        }
        return Unit.INSTANCE;
    }
}
