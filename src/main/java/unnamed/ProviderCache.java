/*
 * Keeps one ProviderEntry per key, created on the first get and returned again on later calls. get
 * is synchronized, so concurrent first calls for one key share a single entry.
 */
package unnamed;

import java.util.HashMap;

/** Plain stand-in for ML Kit's LazyInstanceMap: one entry per key, made on the first get. */
public final class ProviderCache {
    private final HashMap<Object, ProviderEntry> entries = new HashMap<>();

    public ProviderCache(byte kind) {
    }

    public synchronized Object get(Object key) {
        ProviderEntry entry = entries.get(key);
        if (entry == null) {
            entry = new ProviderEntry();
            entries.put(key, entry);
        }
        return entry;
    }
}
