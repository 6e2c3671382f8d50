package c.a.k;

import dagger.internal.Preconditions;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Stand-in for an R8-merged static holder of library calls (dagger Preconditions, kotlinx
 * CoroutineScope and launch, kotlin Result): the members the code calls, handed on to the real
 * libraries.
 */
public final class a {
    private a() {
    }

    public static <T> void a(T requirement, Class<T> clazz) {
        Preconditions.checkBuilderRequirement(requirement, clazz);
    }

    public static CoroutineScope a(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** launch(scope, context, start, block) with the defaults of the Kotlin call for nulls. */
    @SuppressWarnings("unchecked")
    public static Job a(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask, Object marker) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context,
                start == null ? CoroutineStart.DEFAULT : start, block);
    }

    public static void d(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
