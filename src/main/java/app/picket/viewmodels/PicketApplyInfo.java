/*
 * Rebuilds the list shown by the view model's picket adapter from fetched pickets, with one
 * placeholder item at the end. PicketUpdateInfo creates it with the pickets, the pch and way ids
 * it read, and itself as owner. It launches it on the view model's main scope. The adapter is
 * reached through that owner's viewModel. create carries every field into each copy.
 */
package app.picket.viewmodels;

import app.choise.model.PicketPojo;
import app.dialog.Checks;
import app.picket.adapter.PicketAdapter;
import app.picket.model.ItemPicket;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.LinkedList;
import java.util.List;

public final class PicketApplyInfo extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope p$;
    public final List  pickets;
    public final  long longValue;
    public final  long longValue2;
    /**
     * Holds the owning update step, not a view model; its viewModel field supplies the adapter.
     */
    public final PicketUpdateInfo viewModel;

    /**
     * The third argument is stored in longValue2 and the fourth in longValue. create passes them
     * back in the same positions, so a copy keeps each id in its own field.
     */
    public PicketApplyInfo(List list, kotlin.coroutines.Continuation completion, long pchId, long wayId, PicketUpdateInfo listViewModel) {
        super(2, completion);
        this.pickets = list;
        this.longValue2 = pchId;
        this.longValue = wayId;
        this.viewModel = listViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        if (completion == null) {
            j.q.b.e_2.a("completion");
            throw null;
        }
        PicketApplyInfo picketApplyInfo = new PicketApplyInfo(this.pickets, completion, this.longValue2, this.longValue, this.viewModel);
        picketApplyInfo.p$ = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) picketApplyInfo;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(result);
        ListViewModel listViewModel = this.viewModel.viewModel;
       // When get() yields null, there is nothing to refresh and the pickets are discarded.
       PicketAdapter picketAdapter = listViewModel.items().get();
        if (picketAdapter != null) {
            List<PicketPojo> list = this.pickets;

                LinkedList linkedList = new LinkedList();
                for (PicketPojo picketPojo : list) {
                    linkedList.add(new ItemPicket(picketPojo, false, 2));
                }
                // trailing placeholder entry
                linkedList.add(new ItemPicket(new PicketPojo(-1L, -1L, -1L, -1L, ""), false, 2));
                // Clearing and refilling in place keeps the adapter's own list object.
                // notifyDataSetChanged then redraws all rows. Two pickets give three items, the
                // last built from -1 ids and an empty string.
                picketAdapter.list.clear();
                picketAdapter.list.addAll(linkedList);
                picketAdapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        // A fresh copy is bound to value1 as its completion, and it is run at once with Unit.
        PicketApplyInfo applyInfo = (PicketApplyInfo) (Continuation) create(value, (Continuation) value1);

        return applyInfo.invokeSuspend(Unit.INSTANCE);
    }
}
