/*
 * Callback that stores a received list in PicketReportListViewModel's rowsState. The current value
 * is read from the raw ObservableField and compared by reference. Only a different list object is
 * set, so reposting the same instance changes nothing. A null list is refused first.
 */
package app.picket.viewmodel;

import androidx.databinding.ObservableField;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import j.q.b.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReportItemsUpdater extends Lambda implements Function1 {
    public final PicketReportListViewModel owner;

    @Override
    public final Object invoke(Object input) {
        List it = (List)input;
        if (it == null)
            Intrinsics.throwParameterIsNullException("it");
        PicketReportListViewModel viewModel = this.owner;
        List value = it;
        ObservableField bindableField = viewModel.rowsState;
        List list1 = value;
        Object list2 = bindableField.get();
        if (list1 != list2) {
            bindableField.set(list1);
        }
        return Unit.INSTANCE;
    }

    public ReportItemsUpdater(PicketReportListViewModel owner) {
        super(1);
        this.owner = owner;
    }
}
