/*
 * Holds an immutable report record identified by user, way, station and further ids, plus a
 * non-null list of photo addresses. The mask constructor substitutes defaults and delegates to the
 * primary constructor, whose null check guards photoAddress. hashCode, equals and toString cover
 * all seven fields in the same order, so equal reports hash alike.
 */
package app.track.model;

import java.util.ArrayList;
import java.util.Objects;

public final class StpReport {

    /**
     * Null when the caller passes null or when bit 1 of the mask is set.
     */
    public final Long recordId;

    /**
     * 用户id.
     */
    public final long userId;

    /**
     * 线路id.
     */
    public final long wayId;

    public final long pchId;

    /**
     * 站点id.
     */
    public final long stationId;

    public final long arrowId;

    /**
     * Holds the caller's list itself; final fixes the reference but not the contents, so later
     * list changes alter equality and hashing.
     */
    public final ArrayList<String> photoAddress;

    public StpReport(Long recordId, long userId, long wayId, long pchId, long stationId, long arrowId, ArrayList<String> photoAddress) {
        // Runs for both constructors, so a null list gets through the mask constructor only when
        // bit 0x40 replaces it with an empty list.
        if (photoAddress == null) throw new NullPointerException("photoAddress");
        this.recordId = recordId;
        this.userId = userId;
        this.wayId = wayId;
        this.pchId = pchId;
        this.stationId = stationId;
        this.arrowId = arrowId;
        this.photoAddress = photoAddress;
    }

    /**
     * defaultMask 中置位的参数改用默认值：1 为 recordId（null），0x40 为 photoAddress（空列表）.
     */
    public StpReport(Long recordId, long userId, long wayId, long pchId, long stationId, long arrowId,
            ArrayList<String> photoAddress, int defaultMask) {
        // Example: defaultMask 0x40 keeps recordId and swaps photoAddress for a new empty list;
        // defaultMask 1 nulls only recordId.
        this((defaultMask & 1) != 0 ? null : recordId, userId, wayId, pchId, stationId, arrowId,
                (defaultMask & 0x40) != 0 ? new ArrayList<String>() : photoAddress);
    }

    @Override
    public int hashCode() {
        // Each long id is folded to an int by XOR of its halves and combined with the multiplier
        // 31; a null recordId contributes 0.
        int result = recordId != null ? recordId.hashCode() : 0;
        result = 31 * result + (int) (userId ^ (userId >>> 32));
        result = 31 * result + (int) (wayId ^ (wayId >>> 32));
        result = 31 * result + (int) (pchId ^ (pchId >>> 32));
        result = 31 * result + (int) (stationId ^ (stationId >>> 32));
        result = 31 * result + (int) (arrowId ^ (arrowId >>> 32));
        // The list hash depends on its elements in order, so mutating the list after insertion
        // moves this object within hash-based collections.
        result = 31 * result + (photoAddress != null ? photoAddress.hashCode() : 0);
        return result;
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
        } else if (other instanceof StpReport) {
            final StpReport obj = (StpReport) other;
            // Lists compare element by element in order, so the same photos in a different order
            // make the reports unequal.
            return Objects.equals(this.recordId, obj.recordId) &&
                    this.userId == obj.userId &&
                    this.wayId == obj.wayId &&
                    this.pchId == obj.pchId &&
                    this.stationId == obj.stationId &&
                    this.arrowId == obj.arrowId &&
                    Objects.equals(this.photoAddress, obj.photoAddress);
        }
        return false;
    }

    @Override
    public String toString() {
        return new StringBuilder("StpReport(id=").append(recordId)
                .append(", userId=").append(userId).append(", wayId=").append(wayId).append(", pchId=").append(pchId)
                .append(", stationId=").append(stationId).append(", arrowId=").append(arrowId)
                .append(", photoAddress=").append(photoAddress).append(")").toString();
    }

}
