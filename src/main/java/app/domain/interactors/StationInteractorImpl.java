/*
 * Loads the stations of the chosen way and pch from TrackDao on an IO-dispatcher scope and hands
 * results back by launching on a main-dispatcher scope. The way and pch ids are read from
 * AppSettings each time they are asked for. LoadReportsJob, started by writeReport, walks the
 * stations, then their arrows, then each arrow's switch reports. It turns every report that has at
 * least one measurement into a CaldeRioData, and the whole list, possibly empty, then goes to
 * onResult on uiScope.
 */
package app.domain.interactors;

import kotlin.collections.CollectionsKt;
import app.choise.model.ArrowPojo;
import app.choise.model.PredPojo;
import app.choise.model.StationPojo;
import app.choise.model.WayPojo;
import app.dialog.Checks;
import app.report.data.CaldeRioData;
import app.track.data.AppSettings;
import app.track.data.TrackDao;
import app.track.model.ArrowMeasurement;
import app.track.model.StpReport;
import kotlinx.coroutines.Dispatchers;
import j.q.b.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.List;

/**
 * Stations of the chosen pch: the list with arrow and measure counts, the pch itself and the
 * switch reports of all its stations. Repository work runs on ioScope, results come on uiScope.
 */
public final class StationInteractorImpl {
    public final AppSettings prefs;
    public final TrackDao repo;
    public final CoroutineScope uiScope;
    /**
     * Each instance creates its own main and IO scopes, and every job launched below runs in one
     * of them.
     */
    public final CoroutineScope ioScope;

    public StationInteractorImpl(AppSettings pref, TrackDao repo) {
        // If Intrinsics.a returns, throw null raises a NullPointerException, so construction never
        // continues with a null argument.
        if (pref == null) {
            Intrinsics.a("pref");
            throw null;
        }
        if (repo == null) {
            Intrinsics.a("repo");
            throw null;
        }
        this.prefs = pref;
        this.repo = repo;
        this.uiScope = Checks.createScope(Dispatchers.getMain());
        this.ioScope = Checks.createScope(Dispatchers.getIO());
    }

    /** The chosen way. */
    public final long getWayId() {
        // Read from prefs on each call rather than cached, so the next job sees a newly chosen
        // way.
        return prefs.getWayId();
    }

    /** The chosen pch. */
    public final long getPchId() {
        return prefs.getPchId();
    }

    public final void getStationList(Function1 onResult, Function1 onEmpty) {
        // Checks.launch swaps the null context and start for EmptyCoroutineContext and
        // CoroutineStart.DEFAULT, and it does not use mask 3 or the null marker.
        Checks.launch(ioScope, null, null, new StationListGetListJob(this, onResult, onEmpty, null), 3, null);
    }

    public final void loadPch(Function1 onResult) {
        Checks.launch(ioScope, null, null, new StationLoadPchJob(this, onResult, null), 3, null);
    }

    /** One CaldeRioData per switch report (with measurements) of the chosen pch's stations. */
    public final void writeReport(Function1<? super List<CaldeRioData>, Unit> onResult) {
        Checks.launch(ioScope, null, null, new LoadReportsJob(this, onResult, null), 3, null);
    }

    /**
     * Coroutine body in SuspendLambda form: create binds a fresh copy to a continuation, and
     * invoke runs that copy. The body never suspends, so invokeSuspend runs from start to end in
     * one call.
     */
    public static final class LoadReportsJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        public final StationInteractorImpl interactor;
        public final Function1 onResult;

        public LoadReportsJob(StationInteractorImpl interactor, Function1 onResult, Continuation completion) {
            super(2, completion);
            this.interactor = interactor;
            this.onResult = onResult;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation) new LoadReportsJob(interactor, onResult, completion);
        }

        @Override
        public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
            return ((LoadReportsJob) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            Checks.throwOnFailure(result);
            TrackDao repo = interactor.repo;
            // Read once so that every query in this run uses the same ids, even if prefs change
            // while it runs.
            long way = interactor.getWayId();
            long pch = interactor.getPchId();
            WayPojo wayPojo = repo.getWay(way);
            String wayName = wayPojo != null && wayPojo.name != null ? wayPojo.name : "n/a";
            PredPojo pchPojo = repo.getPch(pch);
            String pchName = pchPojo != null && pchPojo.name != null ? pchPojo.name : "n/a";
            final ArrayList<CaldeRioData> reports = new ArrayList<>();
            // The number of queries grows with the tree. For example, 2 stations with 3 arrows
            // each and 1 report per arrow make 6 getTracksByWay calls and produce up to 6 entries.
            for (StationPojo station : repo.getStationsByWay(way, pch)) {
                String stationName = station.name != null ? station.name : "n/a";
                for (ArrowPojo arrow : repo.getArrowsByWay(way, pch, station.id)) {
                    for (StpReport report : repo.getMeasuresByWay(way, pch, station.id, arrow.id)) {
                        List<ArrowMeasurement> list = repo.getTracksByWay(report.recordId);
                        // Skipping empty lists keeps CollectionsKt.first and last, which throw on
                        // an empty list, from being called.
                        if (!list.isEmpty()) {
                            // Start and end dates come from the first and last measurement in the
                            // order the DAO returns them. The arrow label joins name and num, e.g.
                            // "A" and 12 give "A12".
                            reports.add(new CaldeRioData(repo.getUser(report.userId).name, wayName, pchName, stationName,
                                    String.valueOf(arrow.name) + arrow.num, f.v.t.a(CollectionsKt.first(list).date),
                                    f.v.t.a(CollectionsKt.last(list).date), (int) arrow.arrowTypeId, list));
                        }
                    }
                }
            }
            // Delivery runs in a separate coroutine on uiScope. reports is final so the anonymous
            // class can capture it, and this job does not wait for delivery.
            Checks.launch(interactor.uiScope, null, null, new Function2<CoroutineScope, Continuation<? super Unit>, Object>() {
                @Override
                public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
                    onResult.invoke(reports);
                    return Unit.INSTANCE;
                }
            }, 3, null);
            return Unit.INSTANCE;
        }
    }
}
