/*
 * Logs one fixed message at debug level under the tag DEBUG, ignoring the string it receives apart
 * from the null check. It is stateless, so INSTANCE is shared.
 */
package app.report.viewmodel;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import j.q.b.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UnloadedErrorLogger extends Lambda<Unit> implements Function1<String, Unit> {
    public static final UnloadedErrorLogger INSTANCE = new UnloadedErrorLogger();

    @Override
    public Unit invoke(String it) {
        if (it == null) {
            Intrinsics.throwParameterIsNullNPE("it");
            throw null;
        }
        Log.d("DEBUG", "Не загрузилось");
        return Unit.INSTANCE;
    }

    public UnloadedErrorLogger() {
        super(1);
    }
}
