/*
 * Records a new picket report and makes the given picket and that report the current ones in the
 * view model's preferences. The report is built from the user, way, pch and put ids already stored
 * in preferences, plus the id held in the wayId field. The id returned by the insert then becomes
 * the stored picket report id. create copies the view model and that id into a fresh instance, and
 * invoke runs it at once with Unit.
 */
package app.picket.viewmodels;

import app.dialog.Checks;
import app.track.model.PicketReport;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c="com.example.picket.presentation.viewmodels.PicketListViewModel$addPicket$1", f="PicketListViewModel.kt", l={}, m="invokeSuspend")
public final class PicketAddPicket extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope p$;
    public final ListViewModel viewModel;

    // This value goes into the new report right after the put id and is also stored as the current
    // picket id. The way id in the report comes from preferences instead.
    public final long wayId;

    // wayId is the picket the new report points to, and it becomes the chosen picket afterwards.
    public PicketAddPicket(ListViewModel listViewModel, long wayId, Continuation completion) {
        super(2, completion);
        this.viewModel = listViewModel;
        this.wayId = wayId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        if (completion == null) {
            j.q.b.e_2.a("completion");
            throw null;
        }
        PicketAddPicket picketAddPicket = new PicketAddPicket(this.viewModel, this.wayId, completion);
        picketAddPicket.p$ = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) picketAddPicket;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((PicketAddPicket) (Continuation) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object _sale) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(_sale);
        // The report's ids are read from preferences when this line runs, so way, pch or put
        // choices must be saved before this coroutine starts. The first and seventh arguments are
        // null and the last is the constant 65 on every insert.
        long insertReport = this.viewModel.repository.insertPicketReport(new PicketReport(null, this.viewModel.preferences.getUserId(), this.viewModel.preferences.getWayId(), this.viewModel.preferences.getPchId(), this.viewModel.preferences.getPutId(), this.wayId, null, 65));
        long longValue = new Long(insertReport).longValue();
        // The clears follow the insert, and the picket id and the id returned by the insert are
        // written last, as the current picket and picket report.
        this.viewModel.preferences.clearArrow();
        this.viewModel.preferences.clearStpReport();
        this.viewModel.preferences.setPicketId(this.wayId);
        // The insert's return value is stored unchanged; an insert returning 12 makes 12 the
        // stored picket report id.
        this.viewModel.preferences.setPicketReportId(longValue);
        return Unit.INSTANCE;
    }
}
