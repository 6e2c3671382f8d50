/*
 * Replaces the rows of the StationViewModel's stationData adapter with the StationPojo list it
 * receives.
 */
package app.report.viewmodel;

import java.util.List;

import app.choise.model.StationPojo;
import app.stp.adapter.StationDatabaseAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import j.q.b.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReportListUpdateHandler extends Lambda<Unit> implements Function1<List<? extends StationPojo>, Unit> {
    @Override
    public Unit invoke(List<? extends StationPojo> it) {
        if (it == null) {
            Intrinsics.throwParameterIsNullNPE("it");
            throw null;
        }
        // If stationData holds no adapter, nothing happens. The raw List cast lets addAll take the
        // wildcard list. The adapter is cleared and then filled, so it ends with just the new
        // items, and it is notified only after both steps.
        StationDatabaseAdapter adapter = owner.stationData.get();
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll((List) it);
            adapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }

    public ReportListUpdateHandler(StationViewModel stationViewModel) {
        super(1);
        owner = stationViewModel;
    }

    public final StationViewModel owner;
}
