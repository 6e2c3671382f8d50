/*
 * Error callback for PicketPchViewModel. It puts the error text into the owner's messageState,
 * then logs it at debug level under the tag DEBUG, prefixed with "onError - ". The field update is
 * skipped only when that same String instance is already stored. A null message is refused before
 * either step.
 */
package app.picket.viewmodel;

import android.util.Log;

import androidx.databinding.ObservableField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import j.q.b.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PchErrorHandler extends Lambda implements Function1 {
    public final PicketPchViewModel owner;

    @Override
    public final Object invoke(Object input) {
        String errorMsg = (String)input;
        if (errorMsg == null)
            Intrinsics.throwParameterIsNullException("errorMsg");
        PicketPchViewModel picketPchViewModel = this.owner;
        String str1 = errorMsg;
        ObservableField<String> bindableField = picketPchViewModel.messageState;
        String str2 = str1;
        String str3 = bindableField.get();
        if (str2 != str3) {
            bindableField.set(str2);
        }
        Log.d("DEBUG", "onError - " + errorMsg);
        return Unit.INSTANCE;
    }

    public PchErrorHandler(PicketPchViewModel owner) {
        super(1);
        this.owner = owner;
    }
}
