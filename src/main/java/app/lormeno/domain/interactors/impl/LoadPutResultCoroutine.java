/*
 * Main-scope step of the put lookup. It holds the found put and the LoadPutCoroutine that
 * scheduled it, and its body invokes that coroutine's $onResult with the put. create makes a copy
 * bound to a scope that keeps both captured values, and invoke runs the copy at once.
 */
package app.lormeno.domain.interactors.impl;

import app.choise.model.PutPojo;
import app.dialog.Checks;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import j.q.b.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class LoadPutResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope p$;
    public final PutPojo $put;
    /**
     * Outer coroutine, kept only to reach its $onResult callback.
     */
    public final LoadPutCoroutine this$0;

    /**
     * Parameter order is put, completion, outer, which differs from
     * LoadWayArrowReportsResultCoroutine.
     */
    public LoadPutResultCoroutine(PutPojo put, Continuation completion, LoadPutCoroutine outer) {
        super(2, completion);
        this.$put = put;
        this.this$0 = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(result);
        this.this$0.$onResult.invoke(this.$put);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A null completion is rejected; that branch never returns normally.
        if (completion != null) {
            LoadPutResultCoroutine coroutine = new LoadPutResultCoroutine(this.$put, completion, this.this$0);
            coroutine.p$ = (CoroutineScope) value;
            return (Continuation<Unit>) (Continuation) coroutine;
        } else {
            Intrinsics.a("completion");
            throw null;
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((LoadPutResultCoroutine) (Object) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
