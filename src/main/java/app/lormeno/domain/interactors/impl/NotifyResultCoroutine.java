/*
 * Final step of the gallery list load. GetListCoroutine creates it with its item list, and its
 * body picks one of that coroutine's two callbacks by list size, so exactly one callback runs per
 * execution. create makes a scope-bound copy that keeps the outer coroutine and the list, and
 * invoke runs it at once.
 */
package app.lormeno.domain.interactors.impl;

import app.dialog.Checks;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import j.q.b.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

/**
 * Passes the picket list to the success callback, or a "no data" message
 * to the empty callback when the list is empty.
 */
public final class NotifyResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope p$;
    /**
     * Outer coroutine, read only for its $onSuccess and $onEmpty callbacks.
     */
    public final GetListCoroutine this$0;
    public final ArrayList $list;

    public NotifyResultCoroutine(Continuation completion, GetListCoroutine outer, ArrayList list) {
        super(2, completion);
        this.this$0 = outer;
        this.$list = list;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(result);
        Function1 callback;
        Object value;
        // E.g. a range with two pickets gives size 2, so the list goes to $onSuccess; a range with
        // zero pickets sends the message to $onEmpty.
        if (this.$list.size() > 0) {
            callback = this.this$0.$onSuccess;
            value = this.$list;
        } else {
            callback = this.this$0.$onEmpty;
            value = "Данных не обнаружено";
        }

        // The callbacks are untyped, so $onSuccess receives the ArrayList and $onEmpty receives a
        // String.
        callback.invoke(value);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        if (completion != null) {
            NotifyResultCoroutine coroutine = new NotifyResultCoroutine(completion, this.this$0, this.$list);
            coroutine.p$ = (CoroutineScope) value;
            return (Continuation<Unit>) (Continuation) coroutine;
        } else {
            Intrinsics.a("completion");
            throw null;
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((NotifyResultCoroutine) (Object) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
