/*
 * Holds the settings, the repository and two coroutine scopes that the coroutines in this package
 * reach through their interactor field. mainScope is built on the Main dispatcher and ioScope on
 * the IO dispatcher. loadWayArrowReports starts the report walk on ioScope, and the walk then
 * schedules its result on mainScope.
 */
package app.domain.interactors;

import app.track.data.AppSettings;
import app.track.data.TrackDao;
import app.dialog.Checks;
import app.report.data.CaldeRioData;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import j.q.b.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class PchInteractor {
    public final AppSettings prefs;
    public final TrackDao repo;
    public final CoroutineScope mainScope;
    public final CoroutineScope ioScope;

    /**
     * Every repository query in the coroutines calls this, so the id is read from prefs.getWayId()
     * anew each time rather than stored once.
     */
    public final long getCurrentReportId() {
        return prefs.getWayId();
    }

    public final void loadWayArrowReports(Function1<? super List<CaldeRioData>, Unit> onResult) {
        if (onResult == null) {
            Intrinsics.a("onResult");
            throw null;
        }
        // Returns right after scheduling; the result arrives later through onResult.
        Checks.launch(this.ioScope, null, null, new LoadWayArrowReportsCoroutine(this, onResult, null), 3, null);
    }

    public PchInteractor(AppSettings pref, TrackDao repo) {
        if (pref == null) {
            Intrinsics.a("pref");
            throw null;
        }
        if (repo == null) {
            Intrinsics.a("repo");
            throw null;
        }
        prefs = pref;
        this.repo = repo;
        mainScope = Checks.createScope(Dispatchers.getMain());
        ioScope = Checks.createScope(Dispatchers.getIO());
    }
}
