/*
 * Holds the settings and the track DAO that the pred screens' background work reads. Construction
 * builds two scopes: uiScope from the Main dispatcher and ioScope from the IO dispatcher. Loading
 * coroutines are launched on ioScope and hand their results back through uiScope. Each coroutine
 * reaches repo, uiScope and the way id through the instance it captures.
 */
package app.lormeno.domain.interactors.impl;

import app.dialog.Checks;
import app.report.data.ReportPicketData;
import app.track.data.AppSettings;
import app.track.data.TrackDao;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import j.q.b.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class PchInteractorImpl {
    public final AppSettings pref;
    public final TrackDao repo;
    public final CoroutineScope uiScope;
    public final CoroutineScope ioScope;

    /**
     * Both arguments are required. pref is checked first, so when both are null the error names
     * pref.
     */
    public PchInteractorImpl(AppSettings appSettings, TrackDao trackDao) {

        if (appSettings == null) {
            Intrinsics.throwParameterIsNullException("pref");
            throw null;
        } else if (trackDao != null) {
            this.pref = appSettings;
            this.repo = trackDao;
            // Each instance creates its own pair of scopes exactly once, here.
            this.uiScope = Checks.createScope(Dispatchers.getMain());
            this.ioScope = Checks.createScope(Dispatchers.getIO());
        } else {
            Intrinsics.throwParameterIsNullException("repo");
            throw null;
        }
    }

    public final long getWayId() {
        // The current way id is whatever getWayId returns, and it is read again on every call.
        return this.pref.getWayId();
    }

    /**
     * Returns at once. onResult is invoked later from uiScope, once the whole report walk has
     * finished.
     */
    public final void loadWayArrowReports(Function1 onResult) {
        if (onResult == null) {
            Intrinsics.throwParameterIsNullException("onResult");
            throw null;
        }
        Checks.launch(this.ioScope, null, null, new PchArrowReportsCoroutine(this, onResult, null), 3, null);
    }

    /**
     * Simply delegates, so the callback receives the same ReportPicketData list as
     * loadWayArrowReports does.
     */
    public final void exportCsv(Function1 onResult) {
        loadWayArrowReports(onResult);
    }
}
