package j.q.b;

/**
 * Stand-in for the obfuscated name of kotlin.jvm.internal.Intrinsics (an R8-merged static
 * holder): the members the code calls, each doing what the Kotlin runtime does.
 */
public final class e_2 {
    private e_2() {
    }

    /** A non-null parameter was given null. */
    public static void a(String paramName) {
        throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
    }

    /** A non-null value was null. */
    public static void a() {
        throw new NullPointerException();
    }

    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** An expression whose value must not be null was null. */
    public static void a(Object value, String expression) {
        if (value == null) {
            throw new IllegalStateException(expression + " must not be null");
        }
    }

    /** A lateinit property was read before it was set. */
    public static void b(String propertyName) {
        throw new IllegalStateException("lateinit property " + propertyName + " has not been initialized");
    }
}
