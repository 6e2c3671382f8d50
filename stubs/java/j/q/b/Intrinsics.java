package j.q.b;

/**
 * Stand-in for kotlin.jvm.internal.Intrinsics as the compiled code calls it: the obfuscated
 * members (a, b) and the parameter checks that the current Kotlin runtime no longer makes public.
 * Each does what the Kotlin runtime does.
 */
public class Intrinsics {
    protected Intrinsics() {
    }

    /** A non-null parameter was given null. */
    public static void a(String paramName) {
        throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
    }

    public static void throwParameterIsNullException(String paramName) {
        a(paramName);
    }

    public static void throwParameterIsNullNPE(String paramName) {
        a(paramName);
    }

    /** A non-null value was null. */
    public static void a() {
        throw new NullPointerException();
    }

    public static void throwNpe() {
        a();
    }

    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean areEqual(Object first, Object second) {
        return a(first, second);
    }

    /** An expression whose value must not be null was null. */
    public static void a(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        a(value, expression);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        a(value, expression);
    }

    public static void checkParameterIsNotNull(Object value, String paramName) {
        if (value == null) {
            a(paramName);
        }
    }

    /** A lateinit property was read before it was set. */
    public static void b(String propertyName) {
        throw new IllegalStateException("lateinit property " + propertyName + " has not been initialized");
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        b(propertyName);
    }
}
