/*
 * Holds an immutable pair of a type id and a double value, with equality and hashing defined over
 * both fields.
 */
package app.track.model;

public final class Measure {

    public final int typeId;
    public final double value;

    public Measure(int typeId, double value) {
        this.typeId = typeId;
        this.value = value;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof Measure) {
            final Measure obj = (Measure) other;
            // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches
            // doubleToLongBits in hashCode.
            return this.typeId == obj.typeId &&
                    Double.compare(this.value, obj.value) == 0;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: typeId 1 with value 0.0 gives 31, since 0.0 has all-zero bits.
        int result = 31 * typeId;
        long temp = Double.doubleToLongBits(value);
        result += (int) (temp ^ (temp >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("Measure(typeId=").append(typeId).append(", value=").append(value)
                .append(")").toString();
    }

}
