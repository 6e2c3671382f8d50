/*
 * Logs the given string at debug level under the tag DEBUG. It holds no state, so INSTANCE serves
 * every caller, and a null string throws before logging.
 */
package app.report.viewmodel;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import j.q.b.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorLogger extends Lambda<Unit> implements Function1<String, Unit> {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public Unit invoke(String it) {
        if (it == null) {
            Intrinsics.throwParameterIsNullNPE("it");
            throw null;
        }
        Log.d("DEBUG", it);
        return Unit.INSTANCE;
    }

    public ErrorLogger() {
        super(1);
    }
}
