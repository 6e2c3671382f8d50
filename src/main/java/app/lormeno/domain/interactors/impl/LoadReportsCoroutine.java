/*
 * Builds the report list for the current filter and then delivers it. invokeSuspend reads the way
 * id and the three filter ids from the interactor's settings and fetches the joints in that range
 * from the repository. Each joint that has defects becomes a ReportPicketData. Finally it starts
 * ReportsDeliveryCoroutine on the interactor's main-dispatcher scope, which calls onResult with
 * the collected list.
 */
package app.lormeno.domain.interactors.impl;

import kotlin.collections.CollectionsKt;
import app.dialog.Checks;
import app.report.data.ReportPicketData;
import app.track.data.TrackDao;
import app.choise.model.PicketPojo;
import app.choise.model.PredPojo;
import app.choise.model.PutPojo;
import app.choise.model.WayPojo;
import app.track.model.PicketReport;
import app.track.model.PutMeasurement;
import app.track.model.PicketMeasure;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import j.q.b.e_2;
import f.v.t;

import java.util.ArrayList;
import java.util.List;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.example.lormeno.domain.interactors.impl.PicketReportListInteractorImpl$loadReports$1", f = "PicketReportListInteractorImpl.kt", l = {}, m = "invokeSuspend")
public final class LoadReportsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    public final PicketReportListInteractor interactor;
    public final kotlin.jvm.functions.Function1 onResult;

    public LoadReportsCoroutine(PicketReportListInteractor repo, kotlin.jvm.functions.Function1 result, Continuation latry) {
        super(2, latry);
        this.interactor = repo;
        this.onResult = result;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> latry) {
        if (latry == null) {
            e_2.a("completion");
            throw null;
        }
        LoadReportsCoroutine continuationLoadReports = new LoadReportsCoroutine(this.interactor, this.onResult, latry);
        continuationLoadReports.scope = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) continuationLoadReports;
    }

    @Override
    public final Object invokeSuspend(Object param) {
        CoroutineSingletons var = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(param);
        WayPojo way = this.interactor.repo.getWay(this.interactor.prefs.getWayId());
        // A missing way and a way without a name both fall back to the text n/a, which then
        // appears in every report of this run.
        String wayTitle = way != null ? way.name : null;
        if (wayTitle == null) {
            wayTitle = "n/a";
        }
        ArrayList reports = new ArrayList();
        // The range query takes the way id followed by the start, section and end filter ids, in
        // that order.
        for (PicketReport repo : this.interactor.repo.getJointsByRange(this.interactor.prefs.getWayId(), PicketReportListInteractor.getFilterStart(this.interactor), PicketReportListInteractor.getFilterSection(this.interactor), PicketReportListInteractor.getFilterEnd(this.interactor))) {
            TrackDao trackRepo = this.interactor.repo;
            Long recordId = repo.recordId;
            // Each joint must carry a record id: a null one goes to e_2.a() and throw null, which
            // ends the whole run before any delivery is started.
            if (recordId == null) {
                e_2.a();
                throw null;
            }
            List<PutMeasurement> m = trackRepo.getDefects(recordId.longValue());
            // Joints without defects are skipped, so three joints of which one has an empty defect
            // list yield two reports.
            if (!m.isEmpty()) {
                // Both dates come from entries of the defect list m, formatted by
                // t.a (the measurement date).
                String dateStart = t.a(CollectionsKt.first(m).date);
                // dateStart uses the first defect and dateEnd the last, so a single defect gives
                // equal start and end dates.
                String dateEnd = t.a(CollectionsKt.last(m).date);
                // The user name is looked up for each joint by its userId.
                String userName = trackRepo.getUser(repo.userId).name;

                // The PCH, put and picket titles are fetched by the filter ids, not from the
                // joint, and each falls back to n/a when the entity or its name is null.
                PredPojo railwayBranch = interactor.repo.getPch(PicketReportListInteractor.getFilterStart(interactor));
                String pchTitle;
                if  (railwayBranch == null || (pchTitle = railwayBranch.name) == null)
                    pchTitle = "n/a";

                PutPojo put = interactor.repo.getPutById(PicketReportListInteractor.getFilterSection(interactor));
                String putTitle;
                if  (put == null || (putTitle = put.name) == null) {
                    putTitle = "n/a";
                }
                PicketPojo picket = interactor.repo.getPicket(PicketReportListInteractor.getFilterEnd(interactor));
                String picketTitle;
                if (picket == null || (picketTitle = picket.num) == null)
                    picketTitle = "n/a";

                // The measures list handed to the report is derived from the same defect list m.
                List<PicketMeasure> listMeasure = t.a(m);
                reports.add(new ReportPicketData(userName, wayTitle, pchTitle, putTitle,picketTitle, dateStart, dateEnd, listMeasure));
            }
        }
        // Delivery is handed to ReportsDeliveryCoroutine on mainScope, passing this coroutine so
        // the callback can be read from it; the list is passed as built, even when empty.
        Checks.launch(this.interactor.mainScope, null, null,new ReportsDeliveryCoroutine(this,reports,null),3,null);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadReportsCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
