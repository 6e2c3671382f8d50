package app.animation;

import kotlin.collections.CollectionsKt;
import android.animation.TimeInterpolator;

import androidx.transition.Transition;
import androidx.transition.TransitionSet;

import j.q.b.e_2;

import java.util.ArrayList;
import java.util.List;

/**
 * A transition set that plays its transitions one after another, dividing its duration and
 * interpolator among them by their proportions.
 */
public final class SequentialTransitionSet extends TransitionSet {

    /**
     * Relative proportion per child, index-aligned with the children; each added child gets 1.0,
     * so the shares start out equal.
     */
    public final List<Float> durations;

    public TimeInterpolator interpolator;
    public long duration;


    public SequentialTransitionSet() {
        super();
        // Fixes the ordering to 1, the only value the b(int) override accepts.
        setOrdering(1);
        // A negative duration means unset; applyDurations then gives every child -1.
        duration = -1;
        durations = new ArrayList<>();
    }

    @Override
    public TransitionSet addTransition(Transition transition) {
        if (transition == null) {
            e_2.a("transition");
            throw null;
        }
        // The proportion is appended right after the child, so index i in durations always matches
        // child i.
        super.addTransition(transition);
        durations.add(1.0f);
        // Every child's share is recomputed, because a new child shrinks the existing ones.
        applyDurations();
        applyInterpolators();
        return this;
    }

    @Override
    public TransitionSet setDuration(long duration) {
        this.duration = duration;
        applyDurations();
        return this;
    }

    @Override
    public TransitionSet setInterpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
        applyInterpolators();
        return this;
    }

    @Override
    public TransitionSet setOrdering(int ordering) {
        // Any ordering other than 1 throws, even when it is set after construction.
        if (ordering != 1) {
            throw new IllegalArgumentException(
                    "SequentialTransitionSet only supports ORDERING_SEQUENTIAL");
        }
        super.setOrdering(ordering);
        e_2.a(this, "super.setOrdering(ordering)");
        return this;
    }

    @Override
    public long getDuration() {
        // Returns this set's own duration rather than a sum of its children's.
        return duration;
    }

    @Override
    public TimeInterpolator getInterpolator() {
        return interpolator;
    }

    /**
     * Uses the given list of relative proportions of the total time to determine the actual
     * durations of each Transition. The normalization of the proportions into actual durations
     * is done based on the ratio of the provided duration of this TransitionSet and the total
     * of the proportions.
     */
    public final void applyDurations() {
        if (duration < 0) {
            // While the duration is unset, each child also gets -1 instead of a share.
            for (int i = 0, count = getTransitionCount(); i < count; i++) {
                Transition transition = getTransitionAt(i);
                if (transition == null) {
                    throw new IndexOutOfBoundsException();
                }
                transition.setDuration(-1L);
            }
            return;
        }
        // Normalize proportions and apply to individual child durations
        float totalProportion = (float) CollectionsKt.sumOfFloat((Iterable) durations);
        for (int i = 0, count = getTransitionCount(); i < count; i++) {
            Transition transition = getTransitionAt(i);
            if (transition == null) {
                throw new IndexOutOfBoundsException();
            }
            // If totalProportion is 3 and the duration is 300, each child with proportion 1 gets
            // 100; the long cast drops fractions.
            transition.setDuration(
                    (long) (duration * durations.get(i) / totalProportion));
        }
    }

    /**
     * Constructs a scaled interpolator for each of the child transitions.
     */
    public final void applyInterpolators() {
        if (interpolator == null) {
            for (int i = 0, count = getTransitionCount(); i < count; i++) {
                Transition transition = getTransitionAt(i);
                if (transition == null) {
                    throw new IndexOutOfBoundsException();
                }
                // Without an interpolator, each child's interpolator is cleared to null.
                transition.setInterpolator((TimeInterpolator) null);
            }
            return;
        }
        // Normalize proportions
        float totalProportion = (float) CollectionsKt.sumOfFloat((Iterable) durations);
        float start = 0.0f;
        for (int i = 0, count = getTransitionCount(); i < count; i++) {
            Transition transition = getTransitionAt(i);
            if (transition == null) {
                throw new IndexOutOfBoundsException();
            }
            // With proportions 1, 1, 1 the ranges are [0, 1/3], [1/3, 2/3] and [2/3, 1], so
            // together the children follow one curve.
            float end = start + durations.get(i) / totalProportion;
            transition.setInterpolator(
                    new ScaledInterpolator(interpolator, start, end));
            // Each range starts where the previous one ended, leaving no gaps or overlaps.
            start = end;
        }
    }
}
