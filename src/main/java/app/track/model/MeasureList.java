/*
 * Pairs a list id with a non-null list of Measure entries, kept by reference; equality falls back
 * to object identity.
 */
package app.track.model;

import java.util.List;

public final class MeasureList {

    public final int listId;
    public final List<Measure> measureList;

    public MeasureList(int listId, List<Measure> measureList) {
        if (measureList == null) throw new NullPointerException("measureList");
        this.listId = listId;
        this.measureList = measureList;
    }

}
