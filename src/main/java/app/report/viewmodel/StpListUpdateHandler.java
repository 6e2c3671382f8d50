/*
 * Hands a non-null CaldeRioData list to the StpViewModel's items, replacing its earlier value. A
 * null list throws before anything is set.
 */
package app.report.viewmodel;

import java.util.List;

import app.report.data.CaldeRioData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import j.q.b.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StpListUpdateHandler extends Lambda<Unit> implements Function1<List<CaldeRioData>, Unit> {
    @Override
    public Unit invoke(List<CaldeRioData> it) {
        if (it == null) {
            Intrinsics.throwParameterIsNullNPE("it");
            throw null;
        }
        owner.items.set(it);
        return Unit.INSTANCE;
    }

    public StpListUpdateHandler(StpViewModel stpViewModel) {
        super(1);
        owner = stpViewModel;
    }

    public final StpViewModel owner;
}
