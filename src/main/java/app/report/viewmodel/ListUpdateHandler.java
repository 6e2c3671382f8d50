package app.report.viewmodel;

import java.util.List;

import app.choise.model.WayPojo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import j.q.b.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Sets PchViewModel items to the received list. An empty list is stored too; a null one throws
 * before the owner is touched.
 */
public final class ListUpdateHandler extends Lambda<Unit> implements Function1<List<? extends WayPojo>, Unit> {
    @Override
    public Unit invoke(List<? extends WayPojo> it) {
        if (it == null) {
            Intrinsics.throwParameterIsNullNPE("it");
            throw null;
        }
        owner.items.set((List) it);
        return Unit.INSTANCE;
    }

    public ListUpdateHandler(PchViewModel pchViewModel) {
        super(1);
        owner = pchViewModel;
    }

    public final PchViewModel owner;
}
