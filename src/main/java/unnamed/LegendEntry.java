/*
 * Holds one legend or search entry as an immutable value. The constructor copies category,
 * latitude and longitude into a second set of fields, so both kinds of reader see identical data.
 * equals and hashCode use only the seven constructor values, since the extra fields always mirror
 * them.
 */
package unnamed;

/**
 * One entry of the map legend and its search list: the kind of feature it shows (key: "spring",
 * "area"…), its label and category, the span of the label it matched (start to end), and where
 * the feature is. A search hit (SearchResult) is one, as the search list's rows (LegendItemContent)
 * show it.
 */
public class LegendEntry {
    public final String key;
    public final String label;
    public final String category;
    public final int start;
    public final int end;
    public final double latitude;
    public final double longitude;
    // The same values under the names the search result rows read them by: the category line
    // under the label, and the place's latitude and longitude.
    public final String detail;
    public final double primaryValue;
    public final double secondaryValue;

    public LegendEntry(String key, String label, String category, int start, int end, double latitude, double longitude) {
        this.key = key;
        this.label = label;
        this.category = category;
        this.start = start;
        this.end = end;
        this.latitude = latitude;
        this.longitude = longitude;
        this.detail = category;
        this.primaryValue = latitude;
        this.secondaryValue = longitude;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LegendEntry)) {
            return false;
        }
        LegendEntry entry = (LegendEntry) other;
        // key, label and category must be non-null, or equals throws. Coordinates are compared
        // with ==, so an entry whose latitude is NaN is never equal, not even to itself.
        return key.equals(entry.key) && label.equals(entry.label) && category.equals(entry.category)
                && start == entry.start && end == entry.end && latitude == entry.latitude && longitude == entry.longitude;
    }

    @Override
    public int hashCode() {
        // Hashes the same seven values that equals compares, boxing the ints and doubles.
        return java.util.Objects.hash(key, label, category, start, end, latitude, longitude);
    }
}
