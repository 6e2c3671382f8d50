/*
 * Logs the fixed text "List is empty" at debug level under the tag DEBUG. The string argument is
 * only checked for null and is otherwise ignored. Being stateless, it is shared through INSTANCE.
 */
package app.report.viewmodel;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import j.q.b.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyListLogger extends Lambda<Unit> implements Function1<String, Unit> {
    public static final EmptyListLogger INSTANCE = new EmptyListLogger();

    @Override
    public Unit invoke(String it) {
        if (it == null) {
            Intrinsics.throwParameterIsNullNPE("it");
            throw null;
        }
        Log.d("DEBUG", "List is empty");
        return Unit.INSTANCE;
    }

    public EmptyListLogger() {
        super(1);
    }
}
