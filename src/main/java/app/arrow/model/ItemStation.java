/*
 * Row model for the station list: a required StationPojo plus an arrow count. It compares, hashes
 * and prints itself as a value of both fields.
 */
package app.arrow.model;

import app.choise.model.StationPojo;
import app.util.text.TextBuilder;
import j.q.b.Intrinsics;

public final class ItemStation {

    public final StationPojo station;

    public int arrowCount;

    public ItemStation(StationPojo station, int arrowCount) {
        if (station == null) {
            Intrinsics.throwParameterIsNullException("station");
            throw null;
        }
        this.station = station;
        this.arrowCount = arrowCount;
    }

    public ItemStation(StationPojo station, int arrowCount /*= 0*/, int i) {
        // Bit 2 of i resets arrowCount to 0, so i = 2 stores 0 even when 5 was passed.
        if ((i & 2) != 0) { arrowCount = 0; }
        if (station == null) {
            Intrinsics.throwParameterIsNullException("station");
            throw null;
        }
        this.station = station;
        this.arrowCount = arrowCount;
    }

    @Override
    public String toString() {
        return TextBuilder.appendIntThenString(TextBuilder.newBuilder("ItemStation(station=")
                .append(this.station)
                .append(", arrowCount="), this.arrowCount, ")");
    }

    @Override
    public int hashCode() {
        StationPojo stationPojo = this.station;
        // The hash is the station's hash times 31 plus the count, with a null station counted as
        // 0. For example, a station hash of 4 with 3 arrows gives 127. Large values wrap around,
        // as int arithmetic does. Because arrowCount is mutable, changing it changes both the hash
        // and equality.
        return ((stationPojo != null ? stationPojo.hashCode() : 0) * 31) + this.arrowCount;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ItemStation) {
                ItemStation itemStation = (ItemStation) obj;
                if (Intrinsics.areEqual(this.station, itemStation.station)) {
                    if (this.arrowCount == itemStation.arrowCount) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }
}
