/*
 * Sorts trackers newest first by comparing the second's lastHeard with the first's: 200 sorts
 * before 100. Elements that are not TrackerStatus throw ClassCastException.
 */
package unnamed;

import java.util.Comparator;

/** The time-axis sheet's order (kind 22): trackers heard most recently first. */
public final class ComparatorWrapper implements Comparator {
    public final byte kind;

    public ComparatorWrapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        return Long.compare(((TrackerStatus) second).lastHeard, ((TrackerStatus) first).lastHeard);
    }
}
