/*
 * Builds a summary for each pred of the current way: one ItemPch per pred, with the number of puts
 * and the number of pickets it has. It is started with an interactor and two callbacks.
 * invokeSuspend runs the repo queries inline and then launches a PchGetListNotifier on uiScope.
 * That notifier calls onResult when the list has items and onEmpty when it has none.
 */
package app.lormeno.domain.interactors.impl;

import app.choise.model.PredPojo;
import app.lormeno.domain.model.ItemPch;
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

import java.util.ArrayList;
import java.util.List;

@DebugMetadata(c = "com.zendezo.lormeno.domain.interactors.impl.PicketPchInteractorImpl$getList$1", f = "PicketPchInteractorImpl.kt", l = {}, m = "invokeSuspend")
public final class PchGetListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    // The interactor that supplies the repo, the way id and uiScope.
    public final PchInteractorImpl $this_getList;
    // Gets the ItemPch list when it is not empty.
    public final Function1 $onResult;
    // Gets a message string instead of a list when no pred produced an item.
    public final Function1 $onEmpty;

    public PchGetListCoroutine(PchInteractorImpl pchInteractorImpl, Function1 onResult, Function1 onEmpty, Continuation continuation) {
        super(2, continuation);
        this.$this_getList = pchInteractorImpl;
        this.$onResult = onResult;
        this.$onEmpty = onEmpty;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        if (completion == null) {
            Intrinsics.throwParameterIsNullException("completion");
            throw null;
        }
        // Each call makes a new instance with both callbacks copied, bound to the given scope.
        PchGetListCoroutine pchGetListCoroutine = new PchGetListCoroutine(this.$this_getList, this.$onResult, this.$onEmpty, completion);
        pchGetListCoroutine.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) pchGetListCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((PchGetListCoroutine) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(result);
        // Preds are read once, for the way id that settings hold right now.
        List<PredPojo> preds = this.$this_getList.repo.getPreds(this.$this_getList.getWayId());
        ArrayList arrayList = new ArrayList();
        for (PredPojo predPojo : preds) {
            PchInteractorImpl pchInteractorImpl = this.$this_getList;
            Long predId = predPojo.id;
            // A pred with a null id throws a NullPointerException and ends the whole load, so
            // neither callback runs.
            if (predId != null) {
                // Only the size of the put list is kept, and the puts themselves are dropped.
                int size = pchInteractorImpl.repo.getPutsByWay(pchInteractorImpl.getWayId(), predId.longValue()).size();
                PchInteractorImpl pchInteractorImpl2 = this.$this_getList;
                Long predId2 = predPojo.id;
                if (predId2 != null) {
                    // For example, a pred with 4 puts and 12 pickets gives ItemPch(pred, 4, 12).
                    // Each pred costs two more repo queries, so n preds take 2n+1 queries in all.
                    arrayList.add(new ItemPch(predPojo, size, pchInteractorImpl2.repo.getPicketsByWay(pchInteractorImpl2.getWayId(), predId2.longValue()).size()));
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        // The notifier takes its continuation as the first argument, followed by this coroutine
        // and the list.
        Checks.launch(this.$this_getList.uiScope, null, null, new PchGetListNotifier(null, this, arrayList), 3, null);
        return Unit.INSTANCE;
    }
}
