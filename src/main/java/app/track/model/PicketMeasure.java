/*
 * Immutable value of three doubles. equals compares each field with Double.compare, so NaN equals
 * NaN and 0.0 does not equal -0.0, and hashCode hashes the same three fields boxed, which follows
 * the same rules, so equal objects hash alike.
 */
package app.track.model;

import java.util.Objects;

/**
 * One row of a picket report: the distance to the next measurement, the gauge width (value) and
 * the elevation, as read from one PutMeasurement.
 */
public final class PicketMeasure {
    public final double distance;
    public final double elevation;
    public final double value;

    public PicketMeasure(double distance, double elevation, double value) {
        this.distance = distance;
        this.elevation = elevation;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof PicketMeasure) {
            final PicketMeasure obj = (PicketMeasure) other;
            return Double.compare(this.distance, obj.distance) == 0 &&
                    Double.compare(this.elevation, obj.elevation) == 0 &&
                    Double.compare(this.value, obj.value) == 0;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(distance, elevation, value);
    }

    @Override
    public String toString() {
        // Example: distance 1.5, elevation 0.0 and value 1520.0 print as
        // PicketMeasure(distance=1.5, elevation=0.0, value=1520.0).
        return new StringBuilder("PicketMeasure(distance=").append(distance).append(", elevation=").append(elevation)
                .append(", value=").append(value).append(")").toString();
    }
}
