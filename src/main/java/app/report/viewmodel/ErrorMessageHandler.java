/*
 * Puts an error string into the CaldeRioViewModel's errorMessage and then logs it.
 */
package app.report.viewmodel;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import j.q.b.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorMessageHandler extends Lambda<Unit> implements Function1<String, Unit> {
    @Override
    public Unit invoke(String errorMsg) {
        if (errorMsg == null) {
            Intrinsics.throwParameterIsNullNPE("errorMsg");
            throw null;
        }
        // The field is set before logging. Because the view model's class is final, the message
        // "timeout" logs as app.report.viewmodel.CaldeRioViewModel onError - timeout.
        viewModel.errorMessage.set(errorMsg);
        Log.d("DEBUG", viewModel.getClass().getCanonicalName() + " onError - " + errorMsg);
        return Unit.INSTANCE;
    }

    public ErrorMessageHandler(CaldeRioViewModel caldeRioViewModel) {
        super(1);
        viewModel = caldeRioViewModel;
    }

    public final CaldeRioViewModel viewModel;
}
