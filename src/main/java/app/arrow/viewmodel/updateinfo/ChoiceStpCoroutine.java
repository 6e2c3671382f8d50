/*
 * Records the choice of an stp as a new report and remembers it in preferences. It reads the user,
 * way, pch and station ids from preferences and inserts one StpReport through the repository. It
 * then stores both the chosen id and the returned report id for later reads. No adapter or list is
 * touched.
 */
package app.arrow.viewmodel.updateinfo;

import app.dialog.Checks;
import app.track.data.TrackDao;
import app.track.model.StpReport;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(m = "invokeSuspend", c = "com.example.arrow.presentation.viewmodels.ArrowListViewModel$choiceStp$1", f = "ArrowListViewModel.kt", l = {})
public final class ChoiceStpCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Id of the chosen stp, copied into each instance that create builds.
    public final long $idStp;
    public CoroutineScope p$;
    public final ArrowListViewModel this$0;

    public ChoiceStpCoroutine(ArrowListViewModel arrowListViewModel, long idStp, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.this$0 = arrowListViewModel;
        this.$idStp = idStp;
    }

    // Copies the view model and $idStp into a new instance and keeps the scope in p$. A null
    // completion ends in throw null.
    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
        if (completion == null) {
            j.q.b.e_2.a("completion");
            throw null;
        }
        ChoiceStpCoroutine choiceStpCoroutine = new ChoiceStpCoroutine(this.this$0, this.$idStp, completion);
        choiceStpCoroutine.p$ = (CoroutineScope) obj;
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) choiceStpCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChoiceStpCoroutine) (kotlin.coroutines.Continuation) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Runs straight through with no suspension point and returns Unit once the preferences are
    // written.
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(obj);
        long idWay = this.this$0.preferences.getWayId();
        Long l = new Long(idWay);
        l.longValue();
        long idPred = this.this$0.preferences.getPchId();
        Long l2 = new Long(idPred);
        l2.longValue();
        long idStation = this.this$0.preferences.getStationId();
        Long l3 = new Long(idStation);
        l3.longValue();
        ArrowListViewModel arrowListViewModel = this.this$0;
        TrackDao trackDao = arrowListViewModel.repository;
        // The report is built from the ids read from preferences at this point, together with
        // $idStp.
        StpReport stpReport = new StpReport(null, arrowListViewModel.preferences.getUserId(), this.this$0.preferences.getWayId(), this.this$0.preferences.getPchId(), this.this$0.preferences.getStationId(), this.$idStp, null, 65);
        long idReport = trackDao.insertStpReport(stpReport);
        Long l4 = new Long(idReport);
        l4.longValue();
        this.this$0.preferences.getArrowId();
        this.this$0.preferences.getStpReportId();
        // Preferences are written only after the insert returns, so the stored report id is the
        // new row's id. For $idStp 7 and an insert returning 42, arrowId becomes 7 and stpReportId
        // 42. If the insert throws, neither value changes.
        this.this$0.preferences.setArrowId(this.$idStp);
        this.this$0.preferences.setStpReportId(idReport);
        return Unit.INSTANCE;
    }
}
