/*
 * Holds the track repository and the app settings, and runs report loading on two coroutine
 * scopes, built from the IO and main dispatchers. loadReports starts LoadReportsCoroutine on the
 * IO-based scope. That coroutine reads the filter through the static getFilter accessors and
 * passes its result to a coroutine on the main-based scope, which calls onResult.
 */
package app.lormeno.domain.interactors.impl;

import app.dialog.Checks;
import app.report.data.ReportPicketData;
import app.track.data.AppSettings;
import app.track.data.TrackDao;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import j.q.b.e_2;

import java.util.List;

/**
 * Reads the report filter from AppSettings: start is getPchId, section is getPutId, end is
 * getPicketId.
 */
public final class PicketReportListInteractor {
    public final TrackDao repo;
    public final AppSettings prefs;

    public final CoroutineScope mainScope;
    public final CoroutineScope ioScope;

    public PicketReportListInteractor(AppSettings pref, TrackDao repo) {
        // Both arguments are required: a null one goes to e_2.a and then throw null, so the fields
        // are never set from null.
        if (pref == null) {
            e_2.a("pref");
            throw null;
        }
        if (repo == null) {
            e_2.a("repo");
            throw null;
        }
        this.prefs = pref;
        this.repo = repo;

        mainScope = Checks.createScope(Dispatchers.getMain());
        ioScope = Checks.createScope(Dispatchers.getIO());
    }

    /**
     * The static accessors read the settings on each call, so the filter follows the current
     * prefs; the instance getters below only delegate to them.
     */
    public static final long getFilterStart(PicketReportListInteractor interactor) {
        return interactor.prefs.getPchId();
    }

    public static final long getFilterEnd(PicketReportListInteractor interactor) {
        return interactor.prefs.getPicketId();
    }

    public static final long getFilterSection(PicketReportListInteractor interactor) {
        return interactor.prefs.getPutId();
    }

    public final void loadReports(kotlin.jvm.functions.Function1 onResult) {
        if (onResult == null) {
            e_2.a("onResult");
            throw null;
        }
        Checks.launch(this.ioScope, null, null, new LoadReportsCoroutine(this, onResult, null), 3, null);
    }

    public final long getFilterStart() {
        return getFilterStart(this);
    }

    public final long getFilterEnd() {
        return getFilterEnd(this);
    }

    public final long getFilterSection() {
        return getFilterSection(this);
    }

    /**
     * setPresenter and putCsvDataToStream behave exactly like loadReports, including its null
     * check on onResult.
     */
    public final void setPresenter(kotlin.jvm.functions.Function1 onResult) {
        loadReports(onResult);
    }

    public final void putCsvDataToStream(kotlin.jvm.functions.Function1 onResult) {
        loadReports(onResult);
    }
}
