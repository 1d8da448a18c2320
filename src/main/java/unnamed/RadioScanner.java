/*
 * Keeps scan results as snapshot state with at most one entry per address; found replaces a
 * matching entry in place, so the list keeps its order, or appends a new radio.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

/**
 * The radio pairing screen's Bluetooth scan: the radios found so far, kept as snapshot state so
 * the list recomposes as results come in. A new scan clears them first.
 */
public final class RadioScanner implements ClearableStore {
    public final SnapshotStateList<NearbyRadio> results = new SnapshotStateList<>();

    /** A scan result: a radio seen again replaces its earlier entry (newer signal strength). */
    public void found(NearbyRadio radio) {
        // A linear search by address; every stored entry's address must be non-null for equals to
        // be called on it.
        for (int i = 0; i < results.size(); i++) {
            if (results.get(i).address.equals(radio.address)) {
                results.set(i, radio);
                return;
            }
        }
        results.add(radio);
    }

    @Override
    public void clear() {
        results.clear();
    }
}
