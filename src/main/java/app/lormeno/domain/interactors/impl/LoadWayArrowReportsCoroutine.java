/*
 * Assembles the way arrow report entries for export. The way name is resolved once; then, for each
 * picket in range, every joint report is examined. Each entry takes the report's user name, the
 * first and last defect dates passed through t.a, the pch and put names, the picket number and the
 * defect list passed through t.a. The finished list goes to LoadWayArrowReportsResultCoroutine on
 * mainScope.
 */
package app.lormeno.domain.interactors.impl;

import kotlin.collections.CollectionsKt;
import app.track.data.TrackDao;
import app.choise.model.PicketPojo;
import app.choise.model.PredPojo;
import app.choise.model.PutPojo;
import app.choise.model.WayPojo;
import app.track.model.PicketReport;
import app.track.model.PutMeasurement;
import app.track.model.PicketMeasure;
import app.report.data.ReportPicketData;
import app.dialog.Checks;
import f.v.t;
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

/**
 * Builds one report entry for every picket report that has measurements,
 * using "n/a" where the way, pch or put name is missing, then delivers
 * the entries on the main scope.
 */
@DebugMetadata(
        c = "com.example.lormeno.domain.interactors.impl.PicketListInteractorImpl$loadWayArrowReports$1",
        f = "PicketListInteractorImpl.kt",
        l = {},
        m = "invokeSuspend"
)
public final class LoadWayArrowReportsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope p$;
    public final PicketListInteractorImpl this$0;
    public final Function1 $onResult;

    public LoadWayArrowReportsCoroutine(PicketListInteractorImpl interactor, Function1 onResult, Continuation completion) {
        super(2, completion);
        this.this$0 = interactor;
        this.$onResult = onResult;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(result);
        PicketListInteractorImpl interactor = this.this$0;
        // The way is keyed by the settings' way id from getReportId and looked up once, so every
        // entry shares one way name; a null way and a way with a null name both end up as "n/a".
        WayPojo way = interactor.repo.getWay(interactor.getReportId());
        String wayName;
        if (way == null || (wayName = way.name) == null) {
            wayName = "n/a";
        }

        ArrayList list = new ArrayList<>();
        PicketListInteractorImpl picketSource = this.this$0;
        for (PicketPojo picket : picketSource.repo.getPicketsByRange(picketSource.getReportId(), this.this$0.getDateEnd(), this.this$0.getDateStart())) {
            PicketListInteractorImpl reportSource = this.this$0;
            TrackDao repo = reportSource.repo;
            long reportId = reportSource.getReportId();
            long dateEnd = this.this$0.getDateEnd();
            long dateStart = this.this$0.getDateStart();
            Long picketId = picket.id;
            // A picket with a null id ends the run with throw null, so no list is delivered.
            if (picketId == null) {
                Intrinsics.a();
                throw null;
            }

            for (PicketReport report : repo.getJointsByRange(reportId, dateEnd, dateStart, picketId.longValue())) {
                TrackDao defectRepo = this.this$0.repo;
                Long recordId = report.recordId;
                // Unlike GetListCoroutine, which substitutes -1, a null recordId here also ends
                // the run.
                if (recordId == null) {
                    Intrinsics.a();
                    throw null;
                }

                List<PutMeasurement> defects = defectRepo.getDefects(recordId.longValue());
                // For a report whose defects are d1..dn, in the order getDefects returns them, the
                // entry's first date comes from d1 and its last date from dn.
                if (!defects.isEmpty()) {
                    String firstDate = t.a(CollectionsKt.first(defects).date);
                    String lastDate = t.a(CollectionsKt.last(defects).date);
                    // The pch and put lookups below use the same settings ids on every iteration,
                    // so all entries get the same pch and put names.
                    String userName = this.this$0.repo.getUser(report.userId).name;
                    PicketListInteractorImpl pchSource = this.this$0;
                    // getDateEnd returns the settings' pch id, which serves here as the pch key.
                    PredPojo pch = pchSource.repo.getPch(pchSource.getDateEnd());
                    String pchName;
                    if (pch == null || (pchName = pch.name) == null) {
                        pchName = "n/a";
                    }

                    PicketListInteractorImpl putSource = this.this$0;
                    // Likewise, getDateStart supplies the put id.
                    PutPojo put = putSource.repo.getPutById(putSource.getDateStart());
                    String putName;
                    if (put == null || (putName = put.name) == null) {
                        putName = "n/a";
                    }

                    String picketNum = picket.num;
                    List<PicketMeasure> measures = t.a(defects);
                    list.add(new ReportPicketData(userName, wayName, pchName, putName, picketNum, firstDate, lastDate, measures));
                }
            }
        }

        // Delivery happens only after both loops finish, so the callback receives the full list
        // once.
        Checks.launch(this.this$0.mainScope, null, null, new LoadWayArrowReportsResultCoroutine(this, list, null), 3, null);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        if (completion != null) {
            LoadWayArrowReportsCoroutine coroutine = new LoadWayArrowReportsCoroutine(this.this$0, this.$onResult, completion);
            coroutine.p$ = (CoroutineScope) value;
            return (Continuation<Unit>) (Continuation) coroutine;
        } else {
            Intrinsics.a("completion");
            throw null;
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Runs the copied body in one call; nothing suspends.
        return ((LoadWayArrowReportsCoroutine) (Object) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
