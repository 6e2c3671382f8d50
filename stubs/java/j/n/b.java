package j.n;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * Stand-in for the obfuscated name of kotlin.collections.CollectionsKt (an R8-merged static
 * holder): the members the code calls, handed on to the Kotlin runtime.
 */
public final class b {
    private b() {
    }

    public static <T> T a(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T b(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    public static <T> List<T> a(T[] elements) {
        return ArraysKt.asList(elements);
    }

    public static float b(Iterable<Float> values) {
        return CollectionsKt.sumOfFloat(values);
    }
}
