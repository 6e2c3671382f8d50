/*
 * Loads the puts for the way and pch ids stored in the view model's preferences. It then launches
 * PutApplyInfo on the view model's main scope to show them in the put adapter. It passes itself,
 * so the apply step can reach viewModel. create and invoke copy the view model into a fresh
 * instance and run it with Unit.
 */
package app.picket.viewmodels;

import app.choise.model.PutPojo;
import app.dialog.Checks;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.List;

@DebugMetadata(c="com.example.picket.presentation.viewmodels.PutListViewModel$updateInfo$1", f="PutListViewModel.kt", l={}, m="invokeSuspend")
public final class PutUpdateInfo extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope p$;
    // Supplies preferences, the repository and the main scope here, and the adapter to
    // PutApplyInfo.
    public final PutViewModel viewModel;

    public PutUpdateInfo(PutViewModel putListViewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = putListViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        if (completion == null) {
            j.q.b.e_2.a("completion");
            throw null;
        }
        // Each start gets a new instance carrying only the view model; p$ takes the scope given as
        // value.
        PutUpdateInfo putUpdateInfo = new PutUpdateInfo(this.viewModel, completion);
        putUpdateInfo.p$ = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) putUpdateInfo;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((PutUpdateInfo) (Continuation) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object _sale) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(_sale);
        // Both ids are read fresh on each run, so a way or pch saved before the run is reflected
        // in the fetched puts.
        long wayId2 = this.viewModel.preferences.getWayId();
        long longValue = new Long(wayId2).longValue();
        long pchId2 = this.viewModel.preferences.getPchId();

                // Puts are filtered by way and pch. Only the way id is passed on to PutApplyInfo,
                // which applies the list on the view model's mainScope instead of here.
                List<PutPojo> puts = this.viewModel.repository.getPutsByWay(longValue, new java.lang.Long(pchId2).longValue());
        // The apply step gets a null completion and this instance as owner. It runs on
        // getMainScope() instead of the scope in p$.
        Checks.launch(this.viewModel.getMainScope(), null, null, new PutApplyInfo(puts, null, longValue, this), 3, null);
        return Unit.INSTANCE;
    }
}
