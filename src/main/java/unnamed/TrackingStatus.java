/*
 * An immutable value the tracking notification is built from. equals and hashCode use all three
 * fields, so any change in point count, fix time or accuracy makes a status unequal. accuracy is
 * boxed and may be null, and Objects.equals treats two nulls as equal.
 */
package unnamed;

/**
 * What the tracking notification shows: how many points this session recorded, the time of the
 * newest (epoch ms, 0 before the first) and its accuracy radius in metres.
 */
public final class TrackingStatus {
    public final int points;
    public final long lastFixAt;
    public final Double accuracy;

    public TrackingStatus(int points, long lastFixAt, Double accuracy) {
        this.points = points;
        this.lastFixAt = lastFixAt;
        this.accuracy = accuracy;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof TrackingStatus)) {
            return false;
        }
        TrackingStatus other = (TrackingStatus) obj;
        return points == other.points && lastFixAt == other.lastFixAt && java.util.Objects.equals(accuracy, other.accuracy);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(points, lastFixAt, accuracy);
    }

    @Override
    public String toString() {
        return "TrackingStatus(points=" + points + ", lastFixAt=" + lastFixAt + ", accuracy=" + accuracy + ")";
    }
}
