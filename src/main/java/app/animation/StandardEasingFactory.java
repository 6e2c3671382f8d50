/*
 * Supplies the curve that Easing's lazy holder builds on first access; each invoke call returns a
 * new PathInterpolator with the fixed cubic Bézier control points.
 */
package app.animation;

import android.view.animation.PathInterpolator;

import kotlin.jvm.internal.Lambda;

/**
 * Creates the standard easing curve for {@link Easing}.
 */
public final class StandardEasingFactory extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final StandardEasingFactory INSTANCE = new StandardEasingFactory();

    public StandardEasingFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new PathInterpolator(0.4f, 0.0f, 0.2f, 1.0f);
    }
}
