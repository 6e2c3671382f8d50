package app.util;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Coroutine scopes and launches for the measurement view model.
 */
public final class Coroutines {
    private Coroutines() {
    }

    public static CoroutineScope scope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /**
     * launch(scope, context, start, block) with the defaults of the Kotlin call for the null
     * arguments; mask and marker are what the compiled default call passed.
     */
    @SuppressWarnings("unchecked")
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask, Object marker) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context,
                start == null ? CoroutineStart.DEFAULT : start, block);
    }
}
