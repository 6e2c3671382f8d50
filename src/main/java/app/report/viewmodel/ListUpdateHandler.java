/*
 * Passes a non-null CaldeRioData list to the PchViewModel's items, replacing the value it held. A
 * null list throws before the view model is touched.
 */
package app.report.viewmodel;

import java.util.List;

import app.report.data.CaldeRioData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import j.q.b.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListUpdateHandler extends Lambda<Unit> implements Function1<List<CaldeRioData>, Unit> {
    @Override
    public Unit invoke(List<CaldeRioData> it) {
        if (it == null) {
            Intrinsics.throwParameterIsNullNPE("it");
            throw null;
        }
        owner.items.set(it);
        return Unit.INSTANCE;
    }

    public ListUpdateHandler(PchViewModel pchViewModel) {
        super(1);
        owner = pchViewModel;
    }

    public final PchViewModel owner;
}
