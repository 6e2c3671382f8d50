/*
 * Passes the result of PutGetListCoroutine to the caller on uiScope. Depending on whether the list
 * is empty, it calls exactly one of the parent's two callbacks. The list and both callbacks are
 * read through the parent coroutine.
 */
package app.lormeno.domain.interactors.impl;

import app.dialog.Checks;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import j.q.b.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

public final class PutGetListNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    /**
     * The parent coroutine, used to reach onResult and onEmpty.
     */
    public final PutGetListCoroutine this$0;
    /**
     * The ItemPut list built by the parent; its size picks the callback.
     */
    public final ArrayList $notify;

    public PutGetListNotifier(Continuation continuation, PutGetListCoroutine putGetListCoroutine, ArrayList arrayList) {
        super(2, continuation);
        this.this$0 = putGetListCoroutine;
        this.$notify = arrayList;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        if (completion == null) {
            Intrinsics.throwParameterIsNullException("completion");
            throw null;
        }
        // The copy keeps the parent and the list, so it makes the same choice of callback.
        PutGetListNotifier putGetListNotifier = new PutGetListNotifier(completion, this.this$0, this.$notify);
        putGetListNotifier.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) putGetListNotifier;
    }

    @Override
    public final Object invoke(Object value,
                               Object completion) {
        return ((PutGetListNotifier) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(result);
        // A non-empty list goes to onResult. An empty one sends a fixed message string to onEmpty,
        // the same string the pred list uses.
        if (this.$notify.size() > 0) {
            this.this$0.$onResult.invoke(this.$notify);
        } else {
            this.this$0.$onEmpty.invoke("Данных не обнаружено");
        }
        return Unit.INSTANCE;
    }
}
