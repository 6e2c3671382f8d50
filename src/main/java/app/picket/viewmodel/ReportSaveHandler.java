/*
 * Callback that takes a saved WayPojo and writes its name into PicketPchViewModel's statusState. A
 * null item is refused by the null-check helper before the field is set.
 */
package app.picket.viewmodel;

import app.choise.model.WayPojo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import j.q.b.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReportSaveHandler extends Lambda implements Function1 {
    public final PicketPchViewModel owner;

    @Override
    public final Object invoke(Object input) {
        WayPojo it = (WayPojo)input;
        if (it == null)
            Intrinsics.throwParameterIsNullException("it");
        this.owner.statusState.set(it.name);
        return Unit.INSTANCE;
    }

    public ReportSaveHandler(PicketPchViewModel owner) {
        super(1);
        this.owner = owner;
    }
}
