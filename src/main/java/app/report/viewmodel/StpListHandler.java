/*
 * Passes a non-null CaldeRioData list to the StationViewModel's items, replacing the value held
 * before. A null list throws before the view model is changed.
 */
package app.report.viewmodel;

import java.util.List;

import app.report.data.CaldeRioData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import j.q.b.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StpListHandler extends Lambda<Unit> implements Function1<List<CaldeRioData>, Unit> {
    @Override
    public Unit invoke(List<CaldeRioData> it) {
        if (it == null) {
            Intrinsics.throwParameterIsNullNPE("it");
            throw null;
        }
        owner.items.set(it);
        return Unit.INSTANCE;
    }

    public StpListHandler(StationViewModel stationViewModel) {
        super(1);
        owner = stationViewModel;
    }

    public final StationViewModel owner;
}
