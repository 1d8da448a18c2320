/*
 * Links typeface states into a list, newest first, and snapshots each state's value when the entry
 * is built.
 */
package unnamed;

import androidx.compose.runtime.State;

/** One resolved typeface state in front of the previous ones; typeface is its value now. */
public final class CacheEntry {
    public final State resolved;
    public final CacheEntry next;
    public final Object typeface;

    public CacheEntry(State resolved, CacheEntry next) {
        this.resolved = resolved;
        this.next = next;
        // The value is read once here, so later changes to resolved never reach typeface.
        this.typeface = resolved.getValue();
    }
}
