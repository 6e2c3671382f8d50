/*
 * Holds an immutable report record identified by user, way and several further ids, plus a
 * non-null list of photo addresses. The mask constructor substitutes defaults and delegates to the
 * primary constructor, whose null check guards photoAddress. equals, hashCode and toString cover
 * all seven fields.
 */
package app.track.model;

import java.util.ArrayList;
import java.util.Objects;

public final class PicketReport {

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

    public final long putId;

    public final long picketId;

    /**
     * Holds the caller's list itself; final fixes the reference but not the contents, so changing
     * the list changes equals and hashCode.
     */
    public final ArrayList<String> photoAddress;

    public PicketReport(Long recordId, long userId, long wayId, long pchId, long putId, long picketId, ArrayList<String> photoAddress) {
        // Runs for both constructors, so a null list gets through the mask constructor only when
        // bit 0x40 replaces it with an empty list.
        if (photoAddress == null) throw new NullPointerException("photoAddress");
        this.recordId = recordId;
        this.userId = userId;
        this.wayId = wayId;
        this.pchId = pchId;
        this.putId = putId;
        this.picketId = picketId;
        this.photoAddress = photoAddress;
    }

    /**
     * defaultMask 中置位的参数改用默认值：1 为 recordId（null），0x40 为 photoAddress（空列表）.
     */
    public PicketReport(Long recordId, long userId, long wayId, long pchId, long putId, long picketId,
            ArrayList<String> photoAddress, int defaultMask) {
        // Example: defaultMask 0x41 passes null for recordId and a new empty list for
        // photoAddress; all other bits are ignored.
        this((defaultMask & 1) != 0 ? null : recordId, userId, wayId, pchId, putId, picketId,
                (defaultMask & 0x40) != 0 ? new ArrayList<String>() : photoAddress);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof PicketReport) {
            final PicketReport obj = (PicketReport) other;
            // Lists compare element by element in order, so the same photos in a different order
            // make the reports unequal.
            return Objects.equals(this.recordId, obj.recordId) &&
                    this.userId == obj.userId &&
                    this.wayId == obj.wayId &&
                    this.pchId == obj.pchId &&
                    this.putId == obj.putId &&
                    this.picketId == obj.picketId &&
                    Objects.equals(this.photoAddress, obj.photoAddress);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = recordId != null ? recordId.hashCode() : 0;
        result = 31 * result + (int) (userId ^ (userId >>> 32));
        result = 31 * result + (int) (wayId ^ (wayId >>> 32));
        result = 31 * result + (int) (pchId ^ (pchId >>> 32));
        result = 31 * result + (int) (putId ^ (putId >>> 32));
        result = 31 * result + (int) (picketId ^ (picketId >>> 32));
        // The list hash depends on its elements in order, so mutating the list after insertion
        // moves this object within hash-based collections.
        result = 31 * result + (photoAddress != null ? photoAddress.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("PicketReport(id=").append(recordId)
                .append(", userId=").append(userId).append(", wayId=").append(wayId).append(", pchId=").append(pchId)
                .append(", putId=").append(putId).append(", picketId=").append(picketId)
                .append(", photoAddress=").append(photoAddress).append(")").toString();
    }

}
