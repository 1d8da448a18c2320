/*
 * Has no equals override, so two items with the same key stay distinct.
 */
package unnamed;

/** An item registered with an ItemTracker while its effect is active. */
public final class TrackItem {
    public final Object key;

    public TrackItem(Object key) {
        this.key = key;
    }
}
