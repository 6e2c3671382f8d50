/*
 * Delivers an already loaded picket to the onResult callback held by the LoadPicketCoroutine that
 * started it. create copies the picket and the parent reference into a new instance tied to the
 * given completion. invoke runs create and then invokeSuspend, whose only work is the callback.
 */
package app.lormeno.domain.interactors.impl;

import app.dialog.Checks;
import app.choise.model.PicketPojo;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import j.q.b.e_2;

public final class LoadPicketResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    public final PicketPojo $picket;
    /**
     * The parent coroutine, kept only to reach its onResult callback.
     */
    public final LoadPicketCoroutine $continuation;

    public LoadPicketResultCoroutine(PicketPojo picket, Continuation latry, LoadPicketCoroutine var) {
        super(2, latry);
        this.$picket = picket;
        this.$continuation = var;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> latry) {
        // A null completion goes to e_2.a and then throw null, before any copy is made.
        if (latry == null) {
            e_2.a("completion");
            throw null;
        }
        LoadPicketResultCoroutine invoke = new LoadPicketResultCoroutine(this.$picket, latry, this.$continuation);
        invoke.scope = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) invoke;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadPicketResultCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object param) {
        CoroutineSingletons suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(param);
        // The callback receives the same picket object the parent loaded, not a copy.
        this.$continuation.onResult.invoke(this.$picket);
        return Unit.INSTANCE;
    }
}
