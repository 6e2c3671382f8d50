/*
 * Replaces the items in the view model's pch adapter with one item per pred from a given list,
 * followed by one placeholder item. PchListUpdateInfo creates it with the fetched preds and itself
 * as owner, then launches it on the view model's main scope. The adapter is reached through that
 * owner's viewModel field. If the adapter reference is null, nothing changes.
 */
package app.picket.viewmodels;

import app.choise.model.PredPojo;
import app.dialog.Checks;
import app.picket.adapter.PchAdapter;
import app.picket.model.ItemPch;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.LinkedList;
import java.util.List;

public final class PchListApplyInfo extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope p$;
    public final List preds;
    public final PchListUpdateInfo this$0;

    public PchListApplyInfo(List list, Continuation completion, PchListUpdateInfo pchListUpdateInfo) {
        super(2, completion);
        this.preds = list;
        this.this$0 = pchListUpdateInfo;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        if (completion == null) {
            j.q.b.e_2.a("completion");
            throw null;
        }
        // create makes a fresh instance with the same preds and owner, bound to the given
        // completion, and keeps the scope in p$. invoke runs that copy at once with Unit.
        PchListApplyInfo pchListApplyInfo = new PchListApplyInfo(this.preds, completion, this.this$0);
        pchListApplyInfo.p$ = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) pchListApplyInfo;
    }

    @Override
    public final Object invokeSuspend(Object _sale) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(_sale);
        // get() can return null, for example when no adapter is held. The fetched preds are then
        // dropped and Unit is still returned.
        PchAdapter pchAdapter = this.this$0.viewModel.items().get();
        if (pchAdapter != null) {
            List<PredPojo> list = this.preds;
            LinkedList linkedList = new LinkedList();
            for (PredPojo predPojo : list) {
                linkedList.add(new ItemPch(predPojo, null, false, null, false, 30));
            }
            // trailing placeholder entry
            linkedList.add(new ItemPch(new PredPojo(Long.valueOf(-1L), -1L, "", ""), null, false, null, false, 30));
            // The new items are built in a separate list first, so the adapter list is only
            // cleared once every item exists, and it is redrawn once. For three preds the adapter
            // ends with four items, the last holding -1 ids and empty strings.
            pchAdapter.list.clear();
            pchAdapter.list.addAll(linkedList);
            pchAdapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((PchListApplyInfo) (Continuation) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
