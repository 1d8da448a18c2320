/*
 * Equal starts compare as 0, so a stable sort keeps their order; any object that is not a
 * StyledRange throws ClassCastException.
 */
package unnamed;

import java.util.Comparator;

/** Orders ranges by their start (kind 7). */
public final class RangeComparator implements Comparator {
    public final byte kind;

    public RangeComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(((StyledRange) a).start, ((StyledRange) b).start);
    }
}
