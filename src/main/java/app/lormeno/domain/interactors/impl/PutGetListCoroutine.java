/*
 * Builds a summary for each put over a period: one ItemPut per put, with a picket count and a
 * joint count. It takes the interactor's getPeriodStart and getPeriodEnd values and passes them in
 * the argument positions where the pred list passes way id and pred id. invokeSuspend runs the
 * queries inline and then launches a PutGetListNotifier on uiScope, which picks onResult or
 * onEmpty by list size.
 */
package app.lormeno.domain.interactors.impl;

import app.choise.model.PutPojo;
import app.lormeno.domain.model.ItemPut;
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

@DebugMetadata(c = "com.zendezo.lormeno.domain.interactors.impl.PicketPutInteractorImpl$getList$1", f = "PicketPutInteractorImpl.kt", l = {}, m = "invokeSuspend")
public final class PutGetListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    // The interactor that supplies the repo, the period bounds and uiScope.
    public final PicketPutInteractorImpl $this_getList;
    // Gets the ItemPut list when it has items.
    public final Function1 $onResult;
    // Gets a message string when no put produced an item.
    public final Function1 $onEmpty;

    public PutGetListCoroutine(PicketPutInteractorImpl picketPutInteractorImpl, Function1 onResult, Function1 onEmpty, Continuation continuation) {
        super(2, continuation);
        this.$this_getList = picketPutInteractorImpl;
        this.$onResult = onResult;
        this.$onEmpty = onEmpty;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        if (completion == null) {
            Intrinsics.throwParameterIsNullException("completion");
            throw null;
        }
        // Each call makes a fresh instance with both callbacks copied.
        PutGetListCoroutine putGetListCoroutine = new PutGetListCoroutine(this.$this_getList, this.$onResult, this.$onEmpty, completion);
        putGetListCoroutine.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) putGetListCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((PutGetListCoroutine) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(result);
        // getPeriodStart and getPeriodEnd are called again for every query, so every count uses
        // the values current at that moment.
        List<PutPojo> putsByWay = this.$this_getList.repo.getPutsByWay(this.$this_getList.getPeriodStart(), this.$this_getList.getPeriodEnd());
        ArrayList arrayList = new ArrayList();
        for (PutPojo putPojo : putsByWay) {
            Long putId = putPojo.id;
            // A put with a null id throws and ends the whole load, so neither callback runs.
            if (putId == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // Only the size of the picket list is kept.
            int size = this.$this_getList.repo.getPicketsByRange(this.$this_getList.getPeriodStart(), this.$this_getList.getPeriodEnd(), putId.longValue()).size();
            Long putId2 = putPojo.id;
            if (putId2 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // The joint count for the same put, again taken from the size of the list.
            int size2 = this.$this_getList.repo.getJointsByWay(this.$this_getList.getPeriodStart(), this.$this_getList.getPeriodEnd(), putId2.longValue()).size();
            // For example, a put with 6 pickets and 3 joints gives ItemPut(put, 6, 3).
            arrayList.add(new ItemPut(putPojo, size, size2));
        }
        // The continuation is passed first, then this coroutine and the list, to match the
        // notifier's constructor.
        Checks.launch(this.$this_getList.uiScope, null, null, new PutGetListNotifier(null, this, arrayList), 3, null);
        return Unit.INSTANCE;
    }
}
