/*
 * Holds one immutable measurement record linked to a report through picketReportId, grouping a
 * MeasureList, a Position and a timestamp. The primary constructor takes that id as its third
 * parameter, named putReportId. The mask constructor nulls chosen references and then delegates.
 * equals, hashCode and toString cover the same five fields.
 */
package app.track.model;

import java.util.Objects;

public final class PutMeasurement {

    /**
     * Null when the caller passes null or when bit 1 of the mask is set.
     */
    public final Long recordId;
    public final MeasureList measureList;
    public final Position position;
    public final long date;
    /**
     * Filled from the third constructor argument in both constructors, whatever that argument is
     * named.
     */
    public final long picketReportId;

    public PutMeasurement(Long recordId, MeasureList measureList, long putReportId, Position position, long date) {
        this.recordId = recordId;
        this.measureList = measureList;
        this.picketReportId = putReportId;
        this.position = position;
        this.date = date;
    }

    /**
     * defaultMask 中置位的参数改用默认值（null）：1 为 recordId，2 为 measureList，8 为 position.
     */
    public PutMeasurement(Long recordId, MeasureList measureList, long picketReportId, Position position, long date,
            int defaultMask) {
        // Example: defaultMask 11 (1 | 2 | 8) nulls recordId, measureList and position, while
        // picketReportId and date pass through unchanged.
        this((defaultMask & 1) != 0 ? null : recordId, (defaultMask & 2) != 0 ? null : measureList, picketReportId,
                (defaultMask & 8) != 0 ? null : position, date);
    }

    /**
     * 相等比较函数.
     *
     * @param other 被比较元素.
     * @return boolean.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof PutMeasurement) {
            final PutMeasurement obj = (PutMeasurement) other;
            // Objects.equals lets a null reference field match only another null; measureList
            // compares by identity, because MeasureList does not override equals.
            return Objects.equals(this.recordId, obj.recordId) &&
                    Objects.equals(this.measureList, obj.measureList) &&
                    this.picketReportId == obj.picketReportId &&
                    Objects.equals(this.position, obj.position) &&
                    this.date == obj.date;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = recordId != null ? recordId.hashCode() : 0;
        result = 31 * result + (measureList != null ? measureList.hashCode() : 0);
        // The long id is folded to an int by XOR of its halves before the multiplier 31 is
        // applied.
        result = 31 * result + (int) (picketReportId ^ (picketReportId >>> 32));
        result = (int) (31 * result + (position != null ? position.hashCode() : 0));
        result = 31 * result + (int) (date ^ (date >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("PutMeasurement(id=").append(recordId).append(", measureList=").append(measureList)
                .append(", picketReportId=").append(picketReportId).append(", position=").append(position)
                .append(", date=").append(date).append(")").toString();
    }

}
