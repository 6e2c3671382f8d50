/*
 * Hands a non-null CaldeRioData list to the ReportListViewModel's items, replacing the earlier
 * value. The list is passed on as it is, and a null list throws first.
 */
package app.report.viewmodel;

import java.util.List;

import app.report.data.CaldeRioData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import j.q.b.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PhotoListUpdateHandler extends Lambda<Unit> implements Function1<List<CaldeRioData>, Unit> {
    @Override
    public Unit invoke(List<CaldeRioData> it) {
        if (it == null) {
            Intrinsics.throwParameterIsNullNPE("it");
            throw null;
        }
        owner.items.set(it);
        return Unit.INSTANCE;
    }

    public PhotoListUpdateHandler(ReportListViewModel listViewModel) {
        super(1);
        owner = listViewModel;
    }

    public final ReportListViewModel owner;
}
