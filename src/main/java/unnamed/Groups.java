/*
 * Static helpers over a packed slot-table int array and over a list of placement pairs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Placement helpers for grouped placeables. */
public final class Groups {
    private Groups() {
    }

    /** Where a slot-table group's data starts: field 4 of its five ints. */
    public static int dataAnchor(int[] groups, int group) {
        // Each group takes five ints, so group 3's data start sits at index 19.
        return groups[group * 5 + 4];
    }

    /**
     * The (placeable, position supplier) pairs to place, or null when the group's check says it is
     * not placed now (a null check places every pair).
     */
    public static ArrayList i(List list, Supplier placeNow) {
        // Only a Boolean false skips placing; null, true or any other result copies the list into
        // a new ArrayList.
        if (placeNow != null && Boolean.FALSE.equals(placeNow.invoke())) {
            return null;
        }
        return new ArrayList(list);
    }
}
