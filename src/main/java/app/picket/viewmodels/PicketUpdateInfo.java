/*
 * Reads the way, pch and put ids from the view model's preferences and asks the repository for the
 * pickets in that range. It then launches PicketApplyInfo on the view model's main scope to show
 * them. It passes itself along, so the apply step can reach the view model's adapter.
 */
package app.picket.viewmodels;

import app.choise.model.PicketPojo;
import app.dialog.Checks;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.List;

@DebugMetadata(c="com.example.picket.presentation.viewmodels.PicketListViewModel$updateInfo$1", f="PicketListViewModel.kt", l={}, m="invokeSuspend")
public final class PicketUpdateInfo extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope p$;
    public final ListViewModel viewModel;

    public PicketUpdateInfo(ListViewModel listViewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = listViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {

        // create copies only the view model into a new instance bound to completion, and stores
        // the given scope in p$.
        PicketUpdateInfo p2 = new PicketUpdateInfo(this.viewModel, completion);
        p2.p$ = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) p2;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((PicketUpdateInfo) (Continuation) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object _sale) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(_sale);
        long wayId2 = this.viewModel.preferences.getWayId();
        long longValue = new Long(wayId2).longValue();
        long pchId2 = this.viewModel.preferences.getPchId();
        long longValue2 = new Long(pchId2).longValue();
        long putId2 = this.viewModel.preferences.getPutId();
        // The ids go in way, pch, put order. The same pch and way values are then handed to
        // PicketApplyInfo, pch first, so both steps share one reading of preferences.
        List<PicketPojo> pickets = this.viewModel.repository.getPicketsByRange(longValue, longValue2, new Long(putId2).longValue());
        Checks.launch(this.viewModel.getMainScope(), null, null, new PicketApplyInfo(pickets, null, longValue2, longValue, this), 3, null);
        return Unit.INSTANCE;
    }
}
