/*
 * Refreshes the view model's put adapter with a given list of puts followed by one placeholder
 * item. PutUpdateInfo supplies the list, the way id and itself. The adapter is reached through
 * updateInfo.viewModel.items(). create copies all three into a new instance, and invoke runs that
 * copy directly with Unit.
 */
package app.picket.viewmodels;

import app.choise.model.PutPojo;
import app.dialog.Checks;
import app.picket.adapter.PutAdapter;
import app.picket.model.ItemPut;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.LinkedList;
import java.util.List;

public final class PutApplyInfo extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope p$;
    public final  List puts;
    public final  long wayId;
    /**
     * Holds the update step that launched this one; only its viewModel is read here.
     */
    public final PutUpdateInfo updateInfo;

    public PutApplyInfo(List list, Continuation completion, long wayId, PutUpdateInfo putListViewModel) {
        super(2, completion);
        this.puts = list;
        this.wayId = wayId;
        this.updateInfo = putListViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        if (completion == null) {
            j.q.b.e_2.a("completion");
            throw null;
        }
        PutApplyInfo putApplyInfo = new PutApplyInfo(this.puts, completion, this.wayId, this.updateInfo);
        putApplyInfo.p$ = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) putApplyInfo;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((PutApplyInfo) (Continuation) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object _sale) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(_sale);
        // The adapter is looked up when this runs, not when the puts were fetched. If get()
        // returns null, the list is ignored and nothing is redrawn.
        PutAdapter putAdapter = this.updateInfo.viewModel.items().get();
        if (putAdapter != null) {
            List<PutPojo> list = puts;

                LinkedList linkedList = new LinkedList();
                for (PutPojo putPojo : list) {
                    linkedList.add(new ItemPut(putPojo, null, false, 6));
                }
                // trailing placeholder entry
                linkedList.add(new ItemPut(new PutPojo(-1L, -1L, -1L, "", ""), null, false, 6));
                // The old items are removed only after the new list is fully built, and one
                // notifyDataSetChanged redraws everything. An empty puts list leaves exactly one
                // item, the placeholder with -1 ids and empty strings.
                putAdapter.list.clear();
                putAdapter.list.addAll(linkedList);
                putAdapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
