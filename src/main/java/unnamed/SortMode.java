/*
 * Lists the grouping choices for the places list with their button labels; ENTRIES gives Kotlin
 * callers the modes in declaration order.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** How the places list is grouped: by folder, by marker style, by trip, or not at all. */
public enum SortMode {
    FOLDER("Folder"),
    /**
     * Labels differ from the constant names here: STYLE shows as Type and NONE as All.
     */
    STYLE("Type"),
    TRIP("Trip"),
    NONE("All");

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    /** The mode's button text. */
    public final String label;

    SortMode(String label) {
        this.label = label;
    }
}
