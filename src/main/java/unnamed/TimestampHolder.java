/*
 * BaseHolder subtype carrying a single long timestamp, fixed at construction.
 */
package unnamed;

public final class TimestampHolder extends BaseHolder {
    public final long timestamp;

    public TimestampHolder(long timestamp) {
        this.timestamp = timestamp;
    }
}
