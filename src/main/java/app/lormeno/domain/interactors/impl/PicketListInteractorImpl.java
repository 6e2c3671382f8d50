/*
 * Starts picket queries on ioScope and delivers results through mainScope; the constructor builds
 * both scopes from Dispatchers.getIO and Dispatchers.getMain. Each load method only schedules a
 * coroutine and returns at once, and the callbacks fire later. The three id getters read the
 * settings on every call, so the coroutines use whatever values the settings hold when they run.
 */
package app.lormeno.domain.interactors.impl;

import app.track.data.AppSettings;
import app.track.data.TrackDao;
import app.report.data.ReportPicketData;
import app.dialog.Checks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import j.q.b.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import java.util.List;

public final class PicketListInteractorImpl {
    public final AppSettings pref;
    public final TrackDao repo;
    public final CoroutineScope mainScope;
    public final CoroutineScope ioScope;

    public PicketListInteractorImpl(AppSettings pref, TrackDao repo) {
        if (pref == null) {
            Intrinsics.a("pref");
            throw null;
        }
        if (repo == null) {
            Intrinsics.a("repo");
            throw null;
        }

        this.pref = pref;
        this.repo = repo;
        this.mainScope = Checks.createScope(Dispatchers.getMain());
        this.ioScope = Checks.createScope(Dispatchers.getIO());
    }

    /**
     * A null callback is rejected before anything is scheduled.
     */
    public final void loadWayArrowReports(Function1 onResult) {
        if (onResult == null) {
            Intrinsics.a("onResult");
            throw null;
        }

        Checks.launch(this.ioScope, null, null, new LoadWayArrowReportsCoroutine(this, onResult, null), 3, null);
    }

    /**
     * Returns the pch id from settings; the coroutines pass it as the range-end argument and as
     * the pch key.
     */
    public final long getDateEnd() {
        return this.pref.getPchId();
    }

    /**
     * Returns the put id, which serves as the range-start argument and as the put key.
     */
    public final long getDateStart() {
        return this.pref.getPutId();
    }

    /**
     * Returns the way id, which serves as the report id argument and as the way key.
     */
    public final long getReportId() {
        return this.pref.getWayId();
    }

    public final void loadGalleryData(Function1 onResult, Function1 onEmpty) {
        Checks.launch(this.ioScope, null, null, new GetListCoroutine(this, onResult, onEmpty, null), 3, null);
    }

    public final void loadPicketTableList(Function1 onResult) {
        Checks.launch(this.ioScope, null, null, new LoadPutCoroutine(this, onResult, null), 3, null);
    }

    /**
     * Behaves exactly like loadWayArrowReports, including the null check on the callback.
     */
    public final void exportWayArrowItems(Function1 onResult) {
        loadWayArrowReports(onResult);
    }
}
