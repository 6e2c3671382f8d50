/*
 * Pairs a place name with a list of (type code, value) pairs and reads single entries by position
 * as display text. measureNameAt maps the code to a MeasureType title, and valueAt turns the
 * number into a string. Both return null past the end of the list rather than throwing.
 */
package ralrora.model;

import app.crossing.wear.MeasureType;
import kotlin.Pair;
import j.q.b.Intrinsics;

import java.util.LinkedList;

public final class MeasureWithPlace {
    public final String placeName;
    public final LinkedList<Pair<Integer, Double>> values;

    public MeasureWithPlace(String placeName, LinkedList<Pair<Integer, Double>> values) {
        if (placeName == null) {
            Intrinsics.a("placeName");
            throw null;
        }
        if (values == null) {
            Intrinsics.a("values");
            throw null;
        }
        this.placeName = placeName;
        this.values = values;
    }

    public final String measureNameAt(int n) {
        // Any n from size() upward yields null, so with two values, n = 2 already returns null; a
        // negative n passes this test and is left to LinkedList.get.
        if (this.values.size() <= n) {
            return null;
        }
        // LinkedList.get walks the list from one end, so reading every entry by index takes time
        // quadratic in the list's length.
        return MeasureType.Companion.from(this.values.get(n).getFirst().intValue()).title.text;
    }

    public final String valueAt(int n) {
        if (this.values.size() <= n) {
            return null;
        }
        // String.valueOf on a double always keeps a decimal part: 3 becomes "3.0" and 2.5 stays
        // "2.5".
        return String.valueOf(this.values.get(n).getSecond().doubleValue());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The value lists are compared with equals, so two holders with the same name and the same
        // pairs in the same order are equal.
        if (!(other instanceof MeasureWithPlace) || !Intrinsics.areEqual(this.placeName, ((MeasureWithPlace)other).placeName) || !Intrinsics.areEqual(this.values, ((MeasureWithPlace)other).values)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String name = this.placeName;
        int nameHash = name != null ? name.hashCode() : 0;
        LinkedList<Pair<Integer, Double>> list = this.values;
        return nameHash * 31 + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("MeasureWithPlace(placeName=");
        stringBuilder.append(this.placeName);
        stringBuilder.append(", values=");
        stringBuilder.append(this.values);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
