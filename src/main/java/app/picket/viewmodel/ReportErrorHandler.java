/*
 * Error callback for PicketReportListViewModel. It places the message in messageState, skipping
 * the set only when that same String instance is already stored. It then logs at debug level the
 * owner's canonical class name, " onError - " and the message. A null message is refused by the
 * null-check helper before anything changes.
 */
package app.picket.viewmodel;

import android.util.Log;

import androidx.databinding.ObservableField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import j.q.b.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReportErrorHandler extends Lambda implements Function1 {
    public final PicketReportListViewModel owner;

    @Override
    public final Object invoke(Object input) {
        String errorMsg = (String)input;
        if (errorMsg == null)
            Intrinsics.throwParameterIsNullException("errorMsg");
        PicketReportListViewModel picketReportListViewModel = this.owner;
        String str1 = errorMsg;
        ObservableField<String> bindableField = picketReportListViewModel.messageState;
        String str2 = str1;
        String str3 = bindableField.get();
        if (str2 != str3) {
            bindableField.set(str2);
        }
        Log.d("DEBUG", this.owner.getClass().getCanonicalName() + " onError - " + errorMsg);
        return Unit.INSTANCE;
    }

    public ReportErrorHandler(PicketReportListViewModel owner) {
        super(1);
        this.owner = owner;
    }
}
