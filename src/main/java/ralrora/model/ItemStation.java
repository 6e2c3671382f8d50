/*
 * Value holder of a StationPojo, an arrow count and an int reportId, with equality, hash and text
 * form over all three fields.
 */
package ralrora.model;

import app.choise.model.StationPojo;
import j.q.b.Intrinsics;

public final class ItemStation {
    public final StationPojo station;
    /**
     * The arrow count can change after construction, which changes the results of equals and
     * hashCode.
     */
    public int arrowCount;
    public final int reportId;

    public ItemStation(StationPojo station, int arrowCount, int reportId) {
        if (station == null) {
            Intrinsics.a("station");
            throw null;
        }
        this.station = station;
        this.arrowCount = arrowCount;
        this.reportId = reportId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ItemStation) || !Intrinsics.areEqual(this.station, ((ItemStation)other).station) || this.arrowCount != ((ItemStation)other).arrowCount || this.reportId != ((ItemStation)other).reportId) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        StationPojo station = this.station;
        // A station hash of 1 with arrowCount 2 and reportId 3 gives (1*31+2)*31+3 = 1026.
        return ((station != null ? station.hashCode() : 0) * 31 + this.arrowCount) * 31 + this.reportId;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ItemStation(station=");
        stringBuilder.append(this.station);
        stringBuilder.append(", arrowCount=");
        stringBuilder.append(this.arrowCount);
        stringBuilder.append(", reportId=");
        stringBuilder.append(this.reportId);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
