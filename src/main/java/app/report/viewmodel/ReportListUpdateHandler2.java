/*
 * Replaces the rows of the StpViewModel's stpData adapter with the ArrowPojo list it receives.
 */
package app.report.viewmodel;

import java.util.List;

import app.choise.model.ArrowPojo;
import app.stp.adapter.ArrowDatabaseAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import j.q.b.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReportListUpdateHandler2 extends Lambda<Unit> implements Function1<List<? extends ArrowPojo>, Unit> {
    @Override
    public Unit invoke(List<? extends ArrowPojo> it) {
        if (it == null) {
            Intrinsics.throwParameterIsNullNPE("it");
            throw null;
        }
        // An absent adapter means the list is ignored. The raw List cast lets addAll take the
        // wildcard list. Clear then addAll leaves only the new items, and notifyDataSetChanged
        // runs once, after the adapter is fully updated.
        ArrowDatabaseAdapter adapter = owner.stpData.get();
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll((List) it);
            adapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }

    public ReportListUpdateHandler2(StpViewModel stpViewModel) {
        super(1);
        owner = stpViewModel;
    }

    public final StpViewModel owner;
}
