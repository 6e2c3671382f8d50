/*
 * Sets the StationViewModel's title to the name of the PredPojo it receives. A null PredPojo
 * throws, and the title keeps its earlier value.
 */
package app.report.viewmodel;

import app.choise.model.PredPojo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import j.q.b.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StpItemHandler extends Lambda<Unit> implements Function1<PredPojo, Unit> {
    @Override
    public Unit invoke(PredPojo it) {
        if (it == null) {
            Intrinsics.throwParameterIsNullNPE("it");
            throw null;
        }
        owner.title.set(it.name);
        return Unit.INSTANCE;
    }

    public StpItemHandler(StationViewModel stationViewModel) {
        super(1);
        owner = stationViewModel;
    }

    public final StationViewModel owner;
}
