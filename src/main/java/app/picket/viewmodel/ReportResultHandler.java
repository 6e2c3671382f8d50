/*
 * Result callback for ReportViewModel. It sets errorMessage to null, passes the list to the
 * ReportAdapter in reportItemState if present, and logs the owner's canonical class name with "
 * onResult - " and the list. A null list is reported under the name itemReport.
 */
package app.picket.viewmodel;

import app.picket.ui.adapter.ReportAdapter;

import android.util.Log;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import j.q.b.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReportResultHandler extends Lambda implements Function1 {
    public final ReportViewModel owner;

    @Override
    public final Object invoke(Object input) {
        List reports = (List)input;
        if (reports == null)
            Intrinsics.throwParameterIsNullException("itemReport");
        this.owner.errorMessage.set((String)null);
        ReportAdapter adapter = this.owner.reportItemState.get();
        if (adapter != null)
            adapter.setItems(reports);
        Log.d("DEBUG", this.owner.getClass().getCanonicalName() + " onResult - " + reports);
        return Unit.INSTANCE;
    }

    public ReportResultHandler(ReportViewModel owner) {
        super(1);
        this.owner = owner;
    }
}
