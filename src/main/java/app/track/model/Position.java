/*
 * Holds an immutable latitude and longitude pair, with equality and hashing based on the exact bit
 * patterns of both doubles.
 */
package app.track.model;

public final class Position {

    public final double latitude;
    public final double longitude;

    public Position(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof Position) {
            final Position obj = (Position) other;
            // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0, consistent with the
            // doubleToLongBits hashing below.
            return Double.compare(this.latitude, obj.latitude) == 0 &&
                    Double.compare(this.longitude, obj.longitude) == 0;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each 64-bit pattern is folded to 32 bits by XOR of its halves before latitude is
        // combined with longitude using the multiplier 31.
        long temp = Double.doubleToLongBits(latitude);
        int result = (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(longitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("Position(latitude=").append(latitude).append(", longitude=").append(longitude)
                .append(")").toString();
    }

}
