/*
 * Filters a list of Place entries by a free-text query without regard to case. Prefix matches come
 * before substring matches, and the result is capped at LIMIT. Each search call builds a new list
 * and does not modify entries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The places of the downloaded search indexes (search.json of each region, read by MapLoadTask)
 * that match one query: names containing it, those starting with it first.
 */
public final class PlaceRepository {
    /** At most this many places are returned. */
    public static final int LIMIT = 30;

    public final List entries;
    public final String query;

    public PlaceRepository(List entries, String query) {
        this.entries = entries;
        this.query = query;
    }

    public List search() {
        // Trimming and Locale.ROOT lowercasing make " Ber " match "Berlin" as a prefix and
        // "Oberhausen" as a substring, with Berlin listed first.
        String needle = query.trim().toLowerCase(Locale.ROOT);
        ArrayList starts = new ArrayList();
        ArrayList contains = new ArrayList();
        if (needle.isEmpty()) {
            // A blank query returns an empty list rather than every place.
            return starts;
        }
        for (Object item : entries) {
            Place entry = (Place) item;
            String name = entry.name.toLowerCase(Locale.ROOT);
            if (name.startsWith(needle)) {
                starts.add(entry);
            } else if (name.contains(needle)) {
                contains.add(entry);
            }
        }
        starts.addAll(contains);
        // Both groups keep the order of entries. With 45 matches, only the first 30 are copied
        // into a new list.
        return starts.size() > LIMIT ? new ArrayList(starts.subList(0, LIMIT)) : starts;
    }
}
