/*
 * Replaces the rows of the PchViewModel's pchData adapter with the ArrowPojo list it receives.
 */
package app.report.viewmodel;

import java.util.List;

import app.choise.model.ArrowPojo;
import app.stp.adapter.PchDatabaseAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import j.q.b.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReportListHandler extends Lambda<Unit> implements Function1<List<? extends ArrowPojo>, Unit> {
    @Override
    public Unit invoke(List<? extends ArrowPojo> it) {
        if (it == null) {
            Intrinsics.throwParameterIsNullNPE("it");
            throw null;
        }
        // When no adapter is set, the list is dropped without notice. The raw List cast lets
        // addAll accept the wildcard-typed list. Clearing first leaves the adapter with exactly
        // the new items, and it is notified once, after both steps.
        PchDatabaseAdapter adapter = owner.pchData.get();
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll((List) it);
            adapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }

    public ReportListHandler(PchViewModel pchViewModel) {
        super(1);
        owner = pchViewModel;
    }

    public final PchViewModel owner;
}
