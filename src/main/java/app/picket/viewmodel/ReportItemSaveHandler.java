/*
 * Callback that writes the num value of a saved PicketPojo into PicketReportListViewModel's
 * statusState. A null item is refused first, and the field is set without comparing against its
 * current value.
 */
package app.picket.viewmodel;

import app.choise.model.PicketPojo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import j.q.b.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReportItemSaveHandler extends Lambda implements Function1 {
    public final PicketReportListViewModel owner;

    @Override
    public final Object invoke(Object input) {
        PicketPojo it = (PicketPojo)input;
        if (it == null)
            Intrinsics.throwParameterIsNullException("it");
        this.owner.statusState.set(it.num);
        return Unit.INSTANCE;
    }

    public ReportItemSaveHandler(PicketReportListViewModel owner) {
        super(1);
        this.owner = owner;
    }
}
