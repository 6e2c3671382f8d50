/*
 * Sets the PchViewModel's title to the name of the WayPojo it receives. A null WayPojo throws and
 * leaves the title unchanged.
 */
package app.report.viewmodel;

import app.choise.model.WayPojo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import j.q.b.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MeasureItemHandler extends Lambda<Unit> implements Function1<WayPojo, Unit> {
    @Override
    public Unit invoke(WayPojo it) {
        if (it == null) {
            Intrinsics.throwParameterIsNullNPE("it");
            throw null;
        }
        owner.title.set(it.name);
        return Unit.INSTANCE;
    }

    public MeasureItemHandler(PchViewModel pchViewModel) {
        super(1);
        owner = pchViewModel;
    }

    public final PchViewModel owner;
}
