package app.animation;

import android.animation.TimeInterpolator;

import j.q.b.e_2;

/**
 * A {@link TimeInterpolator} which wraps another {@link TimeInterpolator}, but scales and offsets
 * it to act on a subset of the real animation fraction. Conceptually, this maps the real fraction
 * [0,1] into a range defined by [start, end], then rescales the resulting fraction by the base
 * interpolator's values at start and end.
 */
public final class ScaledInterpolator implements TimeInterpolator {

    /**
     * the wrapped interpolator
     */
    public final TimeInterpolator base;

    /**
     * the animation start fraction, which is mapped to 0
     */
    public final float start;

    /**
     * the animation end fraction, which is mapped to 1
     */
    public final float end;

    /**
     * the base interpolator's value at start
     */
    public final float startOffset;

    /**
     * the length of the range [start, end]
     */
    public final float scale;

    /**
     * the difference of the base interpolator's values at end and start
     */
    public final float normalizer;

    /**
     * @param base  the base
     * @param start the start
     * @param end   the end
     */
    public ScaledInterpolator(TimeInterpolator base, float start, float end) {
        // A null base is rejected before any field is set.
        if (base == null) {
            e_2.a("base");
            throw null;
        }
        this.base = base;
        this.start = start;
        this.end = end;

        // With start 0.25 and end 0.75, scale is 0.5, and startOffset and normalizer come from
        // base(0.25) and base(0.75).
        startOffset = base.getInterpolation(start);
        scale = (this.end - this.start) / 1.0f;
        normalizer = (this.base.getInterpolation(this.end) - startOffset) / 1.0f;
    }

    @Override
    public float getInterpolation(float input) {
        // Input 0 gives 0 and input 1 gives 1. If base(end) equals base(start), the float division
        // by zero yields NaN or infinity.
        return (base.getInterpolation(input * scale + start) - startOffset) / normalizer;
    }
}
