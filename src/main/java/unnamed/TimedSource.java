/*
 * Time-indexed source with a fixed length, a current value, and snapshots or values at given
 * times.
 */
package unnamed;

public interface TimedSource {
    TimedMetadata getMetadata();

    /**
     * The end is inclusive: with length 1000, time 1000 already counts as past the end.
     */
    default boolean isPastEnd(long timeMs) {
        return timeMs >= length();
    }

    boolean isDone();

    long length();

    Object current();

    TimedSnapshot snapshotAt(long timeMs);

    Object valueAt(long timeMs);
}
