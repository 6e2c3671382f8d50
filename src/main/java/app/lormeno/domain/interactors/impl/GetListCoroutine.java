/*
 * Runs the gallery list query on the scope it is launched on and hands the result to
 * NotifyResultCoroutine. Every TrackDao query receives the interactor's getters in the order
 * report id, range end, range start. For each picket the joint query runs twice, once for the
 * count and once to sum defect counts, before an ItemPicket is added. create and invoke let the
 * coroutine machinery copy the lambda onto a scope and run it.
 */
package app.lormeno.domain.interactors.impl;

import app.track.data.TrackDao;
import app.choise.model.PicketPojo;
import app.track.model.PicketReport;
import app.lormeno.domain.model.ItemPicket;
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

/**
 * Counts the reports and measurements of every picket in the current range,
 * then delivers the result on the main scope.
 */
@DebugMetadata(
        c = "com.example.lormeno.domain.interactors.impl.PicketListInteractorImpl$getList$1",
        f = "PicketListInteractorImpl.kt",
        l = {},
        m = "invokeSuspend"
)
public final class GetListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope p$;
    public final PicketListInteractorImpl this$0;
    // Receives the list when it is non-empty; $onEmpty gets a message instead when the range has
    // no pickets.
    public final Function1 $onSuccess;
    public final Function1 $onEmpty;

    public GetListCoroutine(PicketListInteractorImpl interactor, Function1 onSuccess, Function1 onEmpty, Continuation completion) {
        super(2, completion);
        this.this$0 = interactor;
        this.$onSuccess = onSuccess;
        this.$onEmpty = onEmpty;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(result);
        ArrayList list = new ArrayList<>();
        PicketListInteractorImpl interactor = this.this$0;
        // Every picket adds exactly one item, even when it has zero reports, so the list is empty
        // only when this query returns no pickets.
        for (PicketPojo picket : interactor.repo.getPicketsByRange(interactor.getReportId(), this.this$0.getDateEnd(), this.this$0.getDateStart())) {
            PicketListInteractorImpl countSource = this.this$0;
            Long picketId = picket.id;
            // A picket without an id stops the run here; the branch ends in throw null, so no list
            // is delivered at all.
            if (picketId == null) {
                Intrinsics.a();
                throw null;
            }

            long picketIdValue = picketId;
            int reportCount = countSource.repo.getJointsByRange(countSource.getReportId(), countSource.getDateEnd(), countSource.getDateStart(), picketIdValue).size();
            PicketListInteractorImpl measureSource = this.this$0;
            Long reportPicketId = picket.id;
            if (reportPicketId == null) {
                Intrinsics.a();
                throw null;
            }

            long reportPicketIdValue = reportPicketId;
            int measureCount = 0;
            // Defects are summed over a second fetch of the same joint list; e.g. two reports with
            // 3 and 0 defects give reportCount 2 and measureCount 3.
            for (PicketReport report : measureSource.repo.getJointsByRange(measureSource.getReportId(), measureSource.getDateEnd(), measureSource.getDateStart(), reportPicketIdValue)) {
                TrackDao repo = measureSource.repo;
                Long recordId = report.recordId;
                // A report with a null recordId is looked up with -1 instead of failing, unlike a
                // null picket id above.
                measureCount += repo.getDefects(recordId != null ? recordId.longValue() : -1L).size();
            }

            list.add(new ItemPicket(picket, reportCount, measureCount));
        }

        // Delivery is handed to a separate coroutine on mainScope, which was built on
        // Dispatchers.getMain, so the callbacks do not run on the scope that executed this body.
        Checks.launch(this.this$0.mainScope, null, null, new NotifyResultCoroutine(null, this, list), 3, null);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        if (completion != null) {
            GetListCoroutine coroutine = new GetListCoroutine(this.this$0, this.$onSuccess, this.$onEmpty, completion);
            coroutine.p$ = (CoroutineScope) value;
            return (Continuation<Unit>) (Continuation) coroutine;
        } else {
            Intrinsics.a("completion");
            throw null;
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The body has no suspension point, so one invokeSuspend call runs it to the end and
        // returns Unit.
        return ((GetListCoroutine) (Object) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
