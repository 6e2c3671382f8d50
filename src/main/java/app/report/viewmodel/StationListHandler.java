/*
 * Replaces the rows of the ReportListViewModel's reportListData adapter with the WayPojo list it
 * receives.
 */
package app.report.viewmodel;

import java.util.List;

import app.choise.model.WayPojo;
import app.stp.adapter.ArrowReportAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import j.q.b.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StationListHandler extends Lambda<Unit> implements Function1<List<? extends WayPojo>, Unit> {
    @Override
    public Unit invoke(List<? extends WayPojo> it) {
        if (it == null) {
            Intrinsics.throwParameterIsNullNPE("it");
            throw null;
        }
        // With no adapter present, the list is discarded. The raw List cast lets addAll take the
        // wildcard list. Clearing before adding leaves exactly the new items, and the single
        // notifyDataSetChanged call comes after both steps.
        ArrowReportAdapter adapter = owner.reportListData.get();
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll((List) it);
            adapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }

    public StationListHandler(ReportListViewModel reportListViewModel) {
        super(1);
        owner = reportListViewModel;
    }

    public final ReportListViewModel owner;
}
