/*
 * Flattens the current report into CaldeRioData rows by walking four nested levels: preds, their
 * stations, each station's arrows, and each arrow's measure records. Each level is queried from
 * the repository with the ids gathered so far. For every record whose track list is non-empty, it
 * adds one row that combines the user, way, pred, station and arrow names with the dates of the
 * first and last track and the track list itself. The finished list goes to
 * ReportsDeliveryCoroutine through Checks.launch on mainScope, which passes it to onResult.
 */
package app.domain.interactors;

import kotlin.collections.CollectionsKt;
import app.choise.model.ArrowPojo;
import app.choise.model.PredPojo;
import app.choise.model.StationPojo;
import app.choise.model.WayPojo;
import app.track.model.ArrowMeasurement;
import app.track.model.StpReport;
import app.user.model.UserRecord;
import app.dialog.Checks;
import app.report.data.CaldeRioData;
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
import java.util.Iterator;
import java.util.List;

// Walks preds, stations, arrows and their reports and builds one CaldeRioData per report that has measurements
@DebugMetadata(c = "com.zendezo.ralrora.domain.interactors.PchInteractorImpl$loadWayArrowReports$1", f = "PchInteractorImpl.kt", l = {}, m = "invokeSuspend")
public final class LoadWayArrowReportsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(result);
        Object value;
        // The way name is looked up once before the walk and reused for every row; a missing way
        // and a null name both fall back to "n/a".
        WayPojo wp = interactor.repo.getWay(interactor.getCurrentReportId());
        if (wp == null || (value = wp.name) == null) {
            value = "n/a";
        }
        String wayName = (String)value;
        ArrayList reports = new ArrayList<CaldeRioData>();
        PchInteractor interactor1 = interactor;
        // Query count grows with every level: one pred with two stations, each with three arrows,
        // costs one station query, two arrow queries and six measure queries, plus one track query
        // and one user query per record found.
        Iterator iterator = interactor1.repo.getPreds(interactor1.getCurrentReportId()).iterator();
        while (iterator.hasNext()) {
            PredPojo pred = (PredPojo)iterator.next();
            long reportId = interactor.getCurrentReportId();
            Long predId = pred.id;
            // A null id at any level (pred, station, arrow or record) ends the walk with a throw,
            // so nothing at all is delivered for that call.
            if (predId == null) {
                Intrinsics.a();
                throw null;
            }
            Iterator iterator1 = interactor.repo.getStationsByWay(reportId, predId.longValue()).iterator();
            while (iterator1.hasNext()) {
                StationPojo s = (StationPojo)iterator1.next();
                long reportId1 = interactor.getCurrentReportId();
                Long predId1 = pred.id;
                if (predId1 == null) {
                    Intrinsics.a();
                    throw null;
                }
                Long stationId = s.id;
                if (stationId == null) {
                    Intrinsics.a();
                    throw null;
                }
                Iterator iterator2 = interactor.repo.getArrowsByWay(reportId1, predId1.longValue(), stationId.longValue()).iterator();
                while (iterator2.hasNext()) {
                    ArrowPojo ap = (ArrowPojo)iterator2.next();
                    long reportId2 = interactor.getCurrentReportId();
                    Long predId2 = pred.id;
                    if (predId2 == null) {
                        Intrinsics.a();
                        throw null;
                    }
                    Long stationId1 = s.id;
                    if (stationId1 == null) {
                        Intrinsics.a();
                        throw null;
                    }
                    Long arrowId = ap.id;
                    if (arrowId == null) {
                        Intrinsics.a();
                        throw null;
                    }
                    Iterator iterator3 = interactor.repo.getMeasuresByWay(reportId2, predId2.longValue(), stationId1.longValue(), arrowId.longValue()).iterator();
                    while (iterator3.hasNext()) {
                        StpReport m = (StpReport)iterator3.next();
                        Long recordId = m.recordId;
                        if (recordId == null) {
                            Intrinsics.a();
                            throw null;
                        }
                        // Tracks are fetched by the record id alone, not by the way keys used in
                        // the outer queries.
                        List measures = interactor.repo.getTracksByWay(recordId.longValue());
                        // Records with no tracks are skipped, because first and last below throw
                        // on an empty list.
                        if (!measures.isEmpty()) {
                            // The start and end dates come from the first and last track in the
                            // order the repository returned them; with a single track both come
                            // from the same entry.
                            String dtStart = t.a(((ArrowMeasurement)CollectionsKt.first(measures)).date);
                            String dtFin = t.a(((ArrowMeasurement)CollectionsKt.last((List<ArrowMeasurement>) measures)).date);
                            // The user is queried once per record, even when several records share
                            // the same userId.
                            UserRecord user = interactor.repo.getUser(m.userId);
                            // The arrow label is plain string concatenation of name and num, so
                            // name "A" and num 12 give "A12"; arrowTypeId is narrowed to int for
                            // the row.
                            CaldeRioData el = new CaldeRioData(user.name,wayName,pred.name,s.name,(ap.name + ap.num),dtStart,dtFin,(int)ap.arrowTypeId,measures);
                            reports.add(el);
                        }
                    }
                }
            }
        }
        // Delivery is scheduled even when no row was built, so onResult may receive an empty list.
        Checks.launch(interactor.mainScope, null, null, new ReportsDeliveryCoroutine(this, reports, null), 3, null);
        return Unit.INSTANCE;
    }

    public final PchInteractor interactor;
    public final Function1 onResult;

    @Override
    public final Continuation<Unit> create(final Object value, Continuation<?> completion) {
        if (completion == null) {
            Intrinsics.a("completion");
            throw null;
        }
        LoadWayArrowReportsCoroutine coroutine = new LoadWayArrowReportsCoroutine(interactor, onResult, completion);
        coroutine.scope = (CoroutineScope)value;
        return (Continuation<Unit>)(Continuation)coroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoadWayArrowReportsCoroutine)(Object)create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    public LoadWayArrowReportsCoroutine(PchInteractor interactor, Function1 onResult, Continuation completion) {
        super(2, completion);
        this.interactor = interactor;
        this.onResult = onResult;
    }
}
