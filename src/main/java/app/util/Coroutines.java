package app.util;

import app.dialog.Checks;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Coroutine scopes and launches for the measurement view model: the names it calls for
 * Checks.createScope and Checks.launch.
 */
public final class Coroutines {
    private Coroutines() {
    }

    public static CoroutineScope scope(CoroutineContext context) {
        return Checks.createScope(context);
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask, Object marker) {
        return Checks.launch(scope, context, start, block, mask, marker);
    }
}
