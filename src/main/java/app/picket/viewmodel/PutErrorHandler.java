/*
 * Error callback for PicketPutViewModel. It stores the message in messageState unless that exact
 * String instance is already there. It then logs the message at debug level as the owner's
 * canonical class name, followed by " onError - " and the message. A null message is refused
 * before either step.
 */
package app.picket.viewmodel;

import android.util.Log;

import androidx.databinding.ObservableField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import j.q.b.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PutErrorHandler extends Lambda implements Function1 {
    public final PicketPutViewModel owner;

    @Override
    public final Object invoke(Object input) {
        String errorMsg = (String)input;
        if (errorMsg == null)
            Intrinsics.throwParameterIsNullException("errorMsg");
        PicketPutViewModel picketPutViewModel = this.owner;
        String value = errorMsg;
        ObservableField<String> bindableField = picketPutViewModel.messageState;
        String str = value;
        String str1 = bindableField.get();
        if (str != str1) {
            bindableField.set(str);
        }
        Log.d("DEBUG", this.owner.getClass().getCanonicalName() + " onError - " + errorMsg);
        return Unit.INSTANCE;
    }

    public PutErrorHandler(PicketPutViewModel owner) {
        super(1);
        this.owner = owner;
    }
}
