/*
 * Loads data of one switch report from TrackDao through the private run helper. run launches the
 * load on ioScope and, once it returns, launches a second coroutine on uiScope that hands the
 * result to a Deliver. loadStpInformation sends a non-empty measurement list to onResult and a
 * message to onEmpty otherwise, and loadPhotos falls back to an empty list. writeReport builds at
 * most one CaldeRioData for the report id held in prefs, using "n/a" for missing names. Callbacks
 * are called only from the uiScope coroutine.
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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.List;

/**
 * One switch report: its measurements, its photos and its .xls data. The report id given to the
 * loads, and the chosen one (prefs.getStpReportId) for the export. Repository work runs on ioScope,
 * results come on uiScope.
 */
public final class StpInformationInteractorImpl {
    public final AppSettings prefs;
    public final TrackDao repo;
    public final CoroutineScope uiScope;
    public final CoroutineScope ioScope;

    public StpInformationInteractorImpl(AppSettings pref, TrackDao repo) {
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

    /** The measurements of the report, or "Данных не обнаружено" to onEmpty. */
    public final void loadStpInformation(final long reportId, final Function1 onResult, final Function1 onEmpty) {
        // Only one of the two callbacks runs for a given list: an empty list sends the message to
        // onEmpty, otherwise onResult gets the list.
        run(() -> repo.getTracksByWay(reportId), list -> {
            if (list.isEmpty()) {
                onEmpty.invoke("Данных не обнаружено");
            } else {
                onResult.invoke(list);
            }
        });
    }

    /** The photo addresses of the report (an empty list for a missing report). */
    public final void loadPhotos(final long reportId, final Function1 onResult) {
        run(() -> {
            StpReport report = repo.getMeasure(reportId);
            // A missing report and a null photoAddress both give a new empty list, so onResult
            // never receives null.
            return report != null && report.photoAddress != null ? report.photoAddress : new ArrayList<String>();
        }, onResult::invoke);
    }

    /** The chosen report as one CaldeRioData (none if it has no measurements). */
    public final void writeReport(final Function1<? super List<CaldeRioData>, Unit> onResult) {
        run(() -> {
            ArrayList<CaldeRioData> reports = new ArrayList<>();
            // The id is read from prefs when the IO job runs, not when writeReport is called.
            StpReport report = repo.getMeasure(prefs.getStpReportId());
            // A missing report yields an empty list, so the branch below, which dereferences
            // report, is skipped.
            List<ArrowMeasurement> list = report != null ? repo.getTracksByWay(report.recordId) : new ArrayList<ArrowMeasurement>();
            if (!list.isEmpty()) {
                WayPojo way = repo.getWay(report.wayId);
                PredPojo pch = repo.getPch(report.pchId);
                StationPojo station = repo.getStation(report.stationId);
                ArrowPojo arrow = repo.getArrow(report.arrowId);
                // Any of way, pch, station and arrow may be absent. Names then fall back to "n/a"
                // and the arrow type to 0, while the dates come from the first and last
                // measurement in list order.
                reports.add(new CaldeRioData(repo.getUser(report.userId).name,
                        way != null && way.name != null ? way.name : "n/a",
                        pch != null && pch.name != null ? pch.name : "n/a",
                        station != null && station.name != null ? station.name : "n/a",
                        arrow != null ? String.valueOf(arrow.name) + arrow.num : "n/a",
                        f.v.t.a(CollectionsKt.first(list).date), f.v.t.a(CollectionsKt.last(list).date),
                        arrow != null ? (int) arrow.arrowTypeId : 0, list));
            }
            // Holds zero or one entry.
            return reports;
        }, onResult::invoke);
    }

    /** Runs load on ioScope and hands its result to deliver on uiScope. */
    private <T> void run(final Function0<T> load, final Deliver<T> deliver) {
        // If load throws, this coroutine ends before the UI launch, so deliver is not called.
        Checks.launch(ioScope, null, null, new Function2<CoroutineScope, Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
                final T result = load.invoke();
                // A separate launch on uiScope; the IO coroutine returns right after starting it
                // and does not wait for delivery.
                Checks.launch(uiScope, null, null, new Function2<CoroutineScope, Continuation<? super Unit>, Object>() {
                    @Override
                    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
                        deliver.deliver(result);
                        return Unit.INSTANCE;
                    }
                }, 3, null);
                return Unit.INSTANCE;
            }
        }, 3, null);
    }

    /**
     * A one-method callback typed by T, so callers can pass lambdas or onResult::invoke for their
     * own result types.
     */
    private interface Deliver<T> {
        void deliver(T result);
    }
}
