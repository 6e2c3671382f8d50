/*
 * Sets the ReportListViewModel's title to the ArrowPojo's name and number joined by one space, so
 * name "A" with number 12 gives "A 12". A null ArrowPojo throws first.
 */
package app.report.viewmodel;

import app.choise.model.ArrowPojo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import j.q.b.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MeasureLogHandler extends Lambda<Unit> implements Function1<ArrowPojo, Unit> {
    @Override
    public Unit invoke(ArrowPojo it) {
        if (it == null) {
            Intrinsics.throwParameterIsNullNPE("it");
            throw null;
        }
        owner.title.set(it.name + " " + it.num);
        return Unit.INSTANCE;
    }

    public MeasureLogHandler(ReportListViewModel reportListViewModel) {
        super(1);
        owner = reportListViewModel;
    }

    public final ReportListViewModel owner;
}
