/*
 * Sets the StpViewModel's title to the name of the StationPojo it receives. A null StationPojo
 * throws before the title changes.
 */
package app.report.viewmodel;

import app.choise.model.StationPojo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import j.q.b.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StpInfoHandler extends Lambda<Unit> implements Function1<StationPojo, Unit> {
    @Override
    public Unit invoke(StationPojo it) {
        if (it == null) {
            Intrinsics.throwParameterIsNullNPE("it");
            throw null;
        }
        owner.title.set(it.name);
        return Unit.INSTANCE;
    }

    public StpInfoHandler(StpViewModel stpViewModel) {
        super(1);
        owner = stpViewModel;
    }

    public final StpViewModel owner;
}
