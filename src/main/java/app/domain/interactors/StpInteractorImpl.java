/*
 * Reads the chosen way, pch and station ids from app settings and serves data about them to
 * callers through callbacks. Each public load method launches a body on ioScope that makes
 * blocking TrackDao queries, then launches a second body on mainScope that hands the result over.
 * Both scopes are built once in the constructor and shared by every call. The ids are reread from
 * prefs on every query, so a settings change partway through a load affects the later queries of
 * that load. The launched jobs are not kept, so results arrive only through the callbacks.
 */
package app.domain.interactors;

import kotlin.collections.CollectionsKt;
import app.dialog.Checks;
import app.report.data.CaldeRioData;
import app.track.data.AppSettings;
import app.track.data.TrackDao;
import app.choise.model.ArrowPojo;
import app.choise.model.PredPojo;
import app.choise.model.StationPojo;
import app.choise.model.WayPojo;
import app.track.model.ArrowMeasurement;
import app.track.model.StpReport;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import j.q.b.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class StpInteractorImpl {
    /**
     * Scope for the bodies that query repo. It is created from the IO dispatcher and used for
     * every load.
     */
    public final CoroutineScope ioScope;
    /**
     * Scope on which every callback is invoked. It is created from the main dispatcher.
     */
    public final CoroutineScope mainScope;
    public final AppSettings prefs;
    public final TrackDao repo;

    /**
     * Both arguments are required; a null one ends in an exception before either scope is created.
     */
    public StpInteractorImpl(AppSettings pref, TrackDao repo) {
        if (pref == null) {
            Intrinsics.a("pref");
            throw null;
        } else if (repo == null) {
            Intrinsics.a("repo");
            throw null;
        } else {
            this.prefs = pref;
            this.repo = repo;
            // Each interactor gets its own pair of scopes; nothing here shares them between
            // instances.
            this.mainScope = Checks.createScope(Dispatchers.getMain());
            this.ioScope = Checks.createScope(Dispatchers.getIO());
        }
    }

    /**
     * Static, so the inner coroutines can call it with their interactor. The value comes from
     * prefs.getWayId() and is passed as the first id to getWay, getArrowsByWay and
     * getMeasuresByWay.
     */
    public static final long getWayId(StpInteractorImpl interactor) {
        return interactor.prefs.getWayId();
    }

    /**
     * The value comes from prefs.getPchId(). It is passed to getPch and as the second id of the
     * arrow and measure queries.
     */
    public final long getPchId() {
        return this.prefs.getPchId();
    }

    /**
     * The value comes from prefs.getStationId(). It is passed to getStation and as the third id of the
     * arrow and measure queries.
     */
    public final long getStationId() {
        return this.prefs.getStationId();
    }

    /**
     * Builds one report for every measurement record of the way's arrows that has entries.
     */
    @DebugMetadata(c="com.example.ralrora.domain.interactors.StpInteractorImpl$loadWayArrowReports$1", f="StpInteractorImpl.kt", l={}, m="invokeSuspend")
    public final class LoadWayArrowReportsCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        public CoroutineScope scope;
        public final StpInteractorImpl interactor;
        // Receives the ArrayList of CaldeRioData that the body builds.
        public final Function1 onResult;

        @DebugMetadata(c="com.example.ralrora.domain.interactors.StpInteractorImpl$loadWayArrowReports$1$2", f="StpInteractorImpl.kt", l={}, m="invokeSuspend")
        public final class ReportsDeliveryCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public CoroutineScope scope;
            public final LoadWayArrowReportsCoroutine outer;
            // Filled completely by the outer body before this instance is launched, and not
            // changed afterwards.
            public final ArrayList reports;

            public ReportsDeliveryCoroutine(LoadWayArrowReportsCoroutine outer, ArrayList reports, Continuation completion) {
                super(2, completion);
                this.outer = outer;
                this.reports = reports;
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                if (completion == null) {
                    Intrinsics.a("completion");
                    throw null;
                }
                ReportsDeliveryCoroutine coroutine = new ReportsDeliveryCoroutine(outer, reports, completion);
                coroutine.scope = (CoroutineScope) value;
                return (Continuation<Unit>) ((Continuation) coroutine);
            }

            // Returns Unit itself instead of the value of invokeSuspend; both are Unit, so callers
            // see the same result as from the outer body's invoke.
            @Override
            public final Object invoke(CoroutineScope create, Continuation receiver) {
                ReportsDeliveryCoroutine coroutine = (ReportsDeliveryCoroutine) (Object) this.create(create, ((Continuation) receiver));
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                Checks.throwOnFailure(result);
                // Runs on mainScope; the caller receives the same list object the outer body
                // built.
                this.outer.onResult.invoke(this.reports);
                return Unit.INSTANCE;
            }
        }

        public LoadWayArrowReportsCoroutine(StpInteractorImpl interactor, Function1 onResult, Continuation completion) {
            super(2, completion);
            this.interactor = interactor;
            this.onResult = onResult;
        }

        @Override
        public final Continuation create(Object value, Continuation receiver) {
            if (receiver == null) {
                Intrinsics.a("completion");
                throw null;
            }
            LoadWayArrowReportsCoroutine coroutine = new LoadWayArrowReportsCoroutine(interactor, onResult, receiver);
            coroutine.scope = (CoroutineScope) value;
            return (Continuation) coroutine;
        }

        @Override
        public final Object invoke(CoroutineScope create, Continuation receiver) {
            return ((LoadWayArrowReportsCoroutine) this.create(create, ((Continuation) receiver))).invokeSuspend(Unit.INSTANCE);
        }

        // Loops over each arrow of the chosen way, pch and station, then over each measurement
        // record of that arrow, and adds one CaldeRioData for each record whose track list is not
        // empty. For example, two arrows with three records each, where one record has no tracks,
        // give five reports.
        @Override
        public final Object invokeSuspend(Object result) {
            String pchName;
            String stationName;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            Checks.throwOnFailure(result);
            WayPojo wayPojo = this.interactor.repo.getWay(getWayId(this.interactor));
            // A missing way and a way with a null name both become "n/a".
            String wayName = (wayPojo != null) ? wayPojo.name : "n/a";
            if (wayName == null) {
                wayName = "n/a";
            }
            ArrayList reports = new ArrayList();
            // The ids are passed in the order way, pch, station, the same order getMeasuresByWay
            // uses below.
            for (ArrowPojo arrow : this.interactor.repo.getArrowsByWay(getWayId(this.interactor), this.interactor.getPchId(), this.interactor.getStationId())) {
                Long arrowId = arrow.id;
                // An arrow with a null id stops the whole body with an exception, so that call
                // delivers no reports at all.
                if (arrowId == null) {
                    Intrinsics.a();
                    throw null;
                }
                // The fourth argument narrows the measurement records to the current arrow.
                for (StpReport repo : this.interactor.repo.getMeasuresByWay(getWayId(this.interactor), this.interactor.getPchId(), this.interactor.getStationId(), arrowId.longValue())) {
                    TrackDao repos = this.interactor.repo;
                    Long recordId = repo.recordId;
                    if (recordId == null) {
                        Intrinsics.a();
                        throw null;
                    }
                    // Tracks are fetched by the record's id; a null recordId aborts the body in
                    // the same way as a null arrow id.
                    List<ArrowMeasurement> list = repos.getTracksByWay(recordId.longValue());
                    // Records with no tracks are skipped. For the rest, the first and last entries
                    // of the list give the start and end dates, so the list's order decides them.
                    if (true ^ list.isEmpty()) {
                        String startDate = f.v.t.a(CollectionsKt.first(list).date);

                        String endDate = f.v.t.a(CollectionsKt.last(list).date);
                        String userName = this.interactor.repo.getUser(repo.userId).name;
                        // The pch and the station are looked up again for each kept record, with
                        // the ids read from prefs each time. A missing entry or a null name
                        // becomes "n/a".
                        PredPojo pch = this.interactor.repo.getPch(this.interactor.getPchId());
                        pchName = "n/a";
                        if (pch != null) {
                            pchName = pch.name;
                        }
                        if (pchName == null) {
                            pchName = "n/a";
                        }

                        StationPojo station = this.interactor.repo.getStation(this.interactor.getStationId());
                        stationName = (station != null) ? station.name : "n/a";
                        if (stationName == null) {
                            stationName = "n/a";
                        }
                        // The name and number are joined with no separator, so a name "S" with num
                        // 12 gives "S12".
                        String arrowLabel = String.valueOf(arrow.name) + arrow.num;
                        // arrowTypeId is narrowed to an int by a cast before it goes into the
                        // report.
                        int arrowType = (int) arrow.arrowTypeId;
                        reports.add(new CaldeRioData(userName, wayName, pchName, stationName, arrowLabel, startDate, endDate, arrowType, list));
                    }
                }
            }

            // Launched only after every loop has finished, so the callback gets the complete list
            // once. An empty list is delivered too when no record has tracks.
            Checks.launch(this.interactor.mainScope, null, null, new ReportsDeliveryCoroutine(this, reports, null), 3, null);
            return Unit.INSTANCE;
        }
    }

    /**
     * Builds the reports on ioScope and passes them to onResult on mainScope.
     */
    public final void loadWayArrowReports(Function1<? super List<CaldeRioData>, Unit> onResult) {
        // A null callback fails here, before anything is launched.
        if (onResult == null) {
            Intrinsics.a("onResult");
            throw null;
        }
        Checks.launch(this.ioScope, null, null, new LoadWayArrowReportsCoroutine(this, onResult, null), 3, null);
    }

    /**
     * The arrows of the chosen station, each with its number of switch reports, to onResult on
     * mainScope; "Данных не обнаружено" to onEmpty when there are none.
     */
    public final void loadStations(final Function1 onResult, final Function1 onEmpty) {
        Checks.launch(this.ioScope, null, null, new Function2<CoroutineScope, Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
                // Filled on the IO scope. The main-scope block below reads it only after this loop
                // ends, because that block is launched afterwards.
                final ArrayList<ralrora.model.ItemArrow> items = new ArrayList<>();
                for (ArrowPojo arrow : repo.getArrowsByWay(getWayId(StpInteractorImpl.this), getPchId(), getStationId())) {
                    // The count is the number of measurement records for this arrow, found with
                    // the same three ids plus the arrow id.
                    items.add(new ralrora.model.ItemArrow(arrow, repo.getMeasuresByWay(getWayId(StpInteractorImpl.this),
                            getPchId(), getStationId(), arrow.id).size()));
                }
                Checks.launch(mainScope, null, null, new Function2<CoroutineScope, Continuation<? super Unit>, Object>() {
                    @Override
                    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
                        // Exactly one of the two callbacks is called per load, and the choice is
                        // made on the main dispatcher.
                        if (items.isEmpty()) {
                            onEmpty.invoke("Данных не обнаружено");
                        } else {
                            onResult.invoke(items);
                        }
                        return Unit.INSTANCE;
                    }
                }, 3, null);
                return Unit.INSTANCE;
            }
        }, 3, null);
    }

    /** The chosen station, to onLoaded on mainScope. */
    public final void getStpList(Function1 onLoaded) {
        Checks.launch(this.ioScope, null, null, new LoadStationCoroutine(this, onLoaded, null), 3, null);
    }

    /** Same as loadWayArrowReports: the reports of the chosen station's arrows. */
    public final void writeReport(Function1<? super List<CaldeRioData>, Unit> onResult) {
        // Delegates entirely, so both methods deliver the same kind of list on the main
        // dispatcher.
        loadWayArrowReports(onResult);
    }
}
