/*
 * Carries a WayPojo found by LoadWayCoroutine together with that coroutine, and when run passes
 * the way to the parent's onResult. LoadWayCoroutine creates it only for a non-null way, so on
 * this path onResult always gets a way object. Each invoke clones the instance through create
 * before running.
 */
package app.domain.interactors;

import app.choise.model.WayPojo;
import app.dialog.Checks;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import j.q.b.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

// Passes the loaded way to the onResult callback of the parent coroutine
public final class WayDeliveryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(result);
        parent.onResult.invoke(wp);
        return Unit.INSTANCE;
    }

    public final WayPojo wp;
    public final LoadWayCoroutine parent;

    @Override
    public final Continuation<Unit> create(final Object value, Continuation<?> completion) {
        if (completion == null) {
            Intrinsics.a("completion");
            throw null;
        }
        WayDeliveryCoroutine coroutine = new WayDeliveryCoroutine(wp, completion, parent);
        coroutine.scope = (CoroutineScope)value;
        return (Continuation<Unit>)(Continuation)coroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((WayDeliveryCoroutine)(Object)create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * The constructor order is wp, completion, parent, which differs from the other delivery
     * classes; create passes its arguments in that order.
     */
    public WayDeliveryCoroutine(WayPojo wp, Continuation completion, LoadWayCoroutine parent) {
        super(2, completion);
        this.wp = wp;
        this.parent = parent;
    }
}
