package app.dialog;

import dagger.internal.Preconditions;

import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * The app's merged static helpers: component checks, coroutine scopes and launches, lazy values.
 */
public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T reference, String errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }

    public static <T> void checkBuilderRequirement(T requirement, Class<T> clazz) {
        Preconditions.checkBuilderRequirement(requirement, clazz);
    }

    public static CoroutineScope createScope(CoroutineContext context) {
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

    /** Throws the failure a resumed coroutine was given, as kotlin.ResultKt does. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static <T> kotlin.Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static int indexOf(Object[] array, Object element) {
        return java.util.Arrays.asList(array).indexOf(element);
    }

    public static <T extends Comparable<?>> int compareValues(T first, T second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }

    public static <T> void sortWith(java.util.List<T> list, java.util.Comparator<? super T> comparator) {
        kotlin.collections.CollectionsKt.sortWith(list, comparator);
    }

    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
