/*
 * Keeps a snapshot-state map from key to packed size, which composables read while placing
 * content.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

/**
 * A remembered holder of measured sizes (packed IntSize) by key, so content placed by its centre
 * (labels over the map) can be offset by half its size once it has been measured.
 */
public final class ma3 {
    public final SnapshotStateMap sizes = new SnapshotStateMap();

    public long sizeOf(Object key) {
        Object size = sizes.get(key);
        // An unmeasured key reads as 0, a zero size, so content is offset by nothing until put
        // records its real size. Because the map is snapshot state, that put makes readers update.
        return size == null ? 0L : (Long) size;
    }

    public void put(Object key, long size) {
        sizes.put(key, size);
    }
}
