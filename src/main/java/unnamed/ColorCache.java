/*
 * Evicts the least recently used entry once the size passes capacity.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** A least-recently-used cache holding at most capacity entries (the places screen's parsed colours). */
public final class ColorCache extends LinkedHashMap {
    public final int capacity;

    public ColorCache(int capacity) {
        // Access order true makes get move an entry to the end. For example, with capacity 2,
        // putting a and b, reading a, then putting c evicts b.
        super(16, 0.75f, true);
        this.capacity = capacity;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry eldest) {
        return size() > capacity;
    }
}
