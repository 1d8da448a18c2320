/*
 * Holds one immutable set of list-view settings and answers whether a place passes the search.
 * Changes go through copy, whose mask says which fields to keep from the existing instance.
 * Equality, hashing and the text form use title, sortMode, visible and onlyOnMap.
 */
package unnamed;

import java.util.Locale;
import java.util.Objects;

/**
 * The places list's view settings: the search text, how the list is grouped, whether the listed
 * places show on the map, and whether only those show there.
 */
public final class ItemProvider {
    public final String title;
    public final SortMode sortMode;
    // The grouping under the name the list items read it by.
    public final SortMode type;
    public final boolean visible;
    public final boolean onlyOnMap;

    public ItemProvider(String title, SortMode sortMode, boolean visible, boolean onlyOnMap) {
        this.title = title;
        this.sortMode = sortMode;
        // type always holds the same value as sortMode, which is why equals and hashCode leave it
        // out.
        this.type = sortMode;
        this.visible = visible;
        this.onlyOnMap = onlyOnMap;
    }

    /** True while a search text narrows the list. */
    public final boolean isFiltering() {
        // Whitespace-only text counts as no search, which agrees with matches, since it trims too.
        return !title.trim().isEmpty();
    }

    /** Whether a place is listed: every place without a search text, else those whose name, folder or note holds it. */
    public final boolean matches(Waypoint waypoint) {
        // Lowercasing both sides with Locale.ROOT keeps the match independent of the device
        // language. For example, the title " Lake " matches the name "Blue Lake".
        String query = title.trim().toLowerCase(Locale.ROOT);
        if (query.isEmpty()) {
            return true;
        }
        return contains(waypoint.name, query) || contains(waypoint.folder, query) || contains(waypoint.note, query);
    }

    private static boolean contains(String text, String query) {
        // A null name, folder or note simply fails to match.
        return text != null && text.toLowerCase(Locale.ROOT).contains(query);
    }

    /**
     * A copy with the fields whose mask bit is clear taken from the arguments (bit 1 the title,
     * 4 visible, 8 the grouping, 16 map-only); a null title clears the search.
     */
    public static ItemProvider copy(ItemProvider item, String title, boolean visible, SortMode sortMode, boolean onlyOnMap, int mask) {
        // A set bit keeps the existing field: mask 28 keeps visible, grouping and map-only, and
        // takes the new title. With bit 8 clear, a null sortMode still keeps the old grouping.
        return new ItemProvider(
                (mask & 1) != 0 ? item.title : (title != null ? title : ""),
                (mask & 8) != 0 ? item.sortMode : (sortMode != null ? sortMode : item.sortMode),
                (mask & 4) != 0 ? item.visible : visible,
                (mask & 16) != 0 ? item.onlyOnMap : onlyOnMap);
    }

    /**
     * Forwards unchanged to copy with the same mask.
     */
    public static ItemProvider copy$default(ItemProvider item, String title, boolean visible, SortMode sortMode, boolean onlyOnMap, int mask) {
        return copy(item, title, visible, sortMode, onlyOnMap, mask);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemProvider)) {
            return false;
        }
        ItemProvider that = (ItemProvider) other;
        return title.equals(that.title) && sortMode == that.sortMode && visible == that.visible && onlyOnMap == that.onlyOnMap;
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, sortMode, visible, onlyOnMap);
    }

    @Override
    public String toString() {
        return "ItemProvider(title=" + title + ", sortMode=" + sortMode + ", visible=" + visible + ", onlyOnMap=" + onlyOnMap + ")";
    }
}
