package app.animation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import j.q.b.e_2;

/**
 * Holds the standard easing curve interpolator, created lazily on first use.
 */
public final class Easing {
    public static final Lazy STANDARD_INTERPOLATOR;

    static {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        StandardEasingFactory factory = StandardEasingFactory.INSTANCE;
        if (mode == null) {
            e_2.a("mode");
            throw null;
        }
        // Wraps the shared factory instance; this field is assigned once, in this static block.
        STANDARD_INTERPOLATOR = LazyKt.lazy(mode, factory);
    }

}
