/*
 * Result callback for PicketReportListViewModel. It clears messageState to null so a previous
 * error stops showing, then gives the list to the ReportListAdapter in itemsState when one exists.
 * Finally it logs the owner's canonical class name with " onResult - " and the list. A null list
 * is refused before any of this.
 */
package app.picket.viewmodel;

import app.picket.ui.adapter.ReportListAdapter;

import android.util.Log;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import j.q.b.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReportListResultHandler extends Lambda implements Function1 {
    public final PicketReportListViewModel owner;

    @Override
    public final Object invoke(Object input) {
        List itemReportList = (List)input;
        if (itemReportList == null)
            Intrinsics.throwParameterIsNullException("itemReportList");
        this.owner.messageState.set((String)null);
        ReportListAdapter reportListAdapter = this.owner.itemsState.get();
        if (reportListAdapter != null)
            reportListAdapter.setItems(itemReportList);
        Log.d("DEBUG", this.owner.getClass().getCanonicalName() + " onResult - " + itemReportList);
        return Unit.INSTANCE;
    }

    public ReportListResultHandler(PicketReportListViewModel owner) {
        super(1);
        this.owner = owner;
    }
}
