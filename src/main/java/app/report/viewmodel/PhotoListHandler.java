/*
 * Stores the list of photo strings it receives in the CaldeRioViewModel's photoList, replacing the
 * previous value. A null list throws before anything is stored.
 */
package app.report.viewmodel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import j.q.b.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PhotoListHandler extends Lambda<Unit> implements Function1<List<String>, Unit> {
    @Override
    public Unit invoke(List<String> photoList) {
        if (photoList == null) {
            Intrinsics.throwParameterIsNullNPE("photoList");
            throw null;
        }
        viewModel.photoList.set(photoList);
        return Unit.INSTANCE;
    }

    public PhotoListHandler(CaldeRioViewModel caldeRioViewModel) {
        super(1);
        viewModel = caldeRioViewModel;
    }

    public final CaldeRioViewModel viewModel;
}
