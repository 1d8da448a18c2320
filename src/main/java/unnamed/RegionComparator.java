/*
 * Sorts RegionInfo entries so the one whose name equals activeRegion comes first, and orders the
 * rest by name.
 */
package unnamed;

import java.util.Comparator;

/** Orders regions with the active one first, the rest by name. */
public final class RegionComparator implements Comparator {
    public final String activeRegion;
    public final byte kind;

    public RegionComparator(String activeRegion, byte kind) {
        this.activeRegion = activeRegion;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        RegionInfo first = (RegionInfo) a;
        RegionInfo second = (RegionInfo) b;
        boolean firstActive = first.name.equals(activeRegion);
        boolean secondActive = second.name.equals(activeRegion);
        // If exactly one side is active, that side wins: with active "b", the list [a, b, c] sorts
        // as [b, a, c]. A null activeRegion matches nothing, so everything sorts by name alone.
        if (firstActive != secondActive) {
            return firstActive ? -1 : 1;
        }
        // String.compareTo is case-sensitive, so "Zone" sorts before "alpha"; both names must be
        // non-null.
        return first.name.compareTo(second.name);
    }
}
