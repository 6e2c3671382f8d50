/*
 * Chooses between the two callbacks of the parent GetListCoroutine by the size of the collected
 * list. A non-empty list goes to onResult; for an empty one, onEmpty receives a fixed text message
 * instead of the list. It keeps no state beyond the parent reference and the list it was built
 * with.
 */
package app.domain.interactors;

import app.dialog.Checks;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import j.q.b.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

// Passes the collected list to onResult, or a "no data" message to onEmpty
public final class ListDeliveryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(result);
        // size() > 0 is the only test, so a list with a single ItemPch already counts as data, and
        // onResult never receives an empty list.
        if (list.size() > 0) {
            parent.onResult.invoke(list);
        } else {
            parent.onEmpty.invoke("Данных не обнаружено");
        }
        return Unit.INSTANCE;
    }

    public final GetListCoroutine parent;
    public final ArrayList list;

    @Override
    public final Continuation<Unit> create(final Object value, Continuation<?> completion) {
        if (completion == null) {
            Intrinsics.a("completion");
            throw null;
        }
        // In this class the constructor takes completion first, then parent and list, so the
        // arguments here must follow that order.
        ListDeliveryCoroutine coroutine = new ListDeliveryCoroutine(completion, parent, list);
        coroutine.scope = (CoroutineScope)value;
        return (Continuation<Unit>)(Continuation)coroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ListDeliveryCoroutine)(Object)create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    public ListDeliveryCoroutine(Continuation completion, GetListCoroutine parent, ArrayList list) {
        super(2, completion);
        this.parent = parent;
        this.list = list;
    }
}
