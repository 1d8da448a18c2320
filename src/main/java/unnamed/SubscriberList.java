/*
 * Backed by a copy-on-write list: iterators see a snapshot, and each add or remove copies the
 * array.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** The entries a Registration holds while its effect is active; b adds one, unsubscribe drops it. */
public final class SubscriberList {
    public final CopyOnWriteArrayList<Object> entries = new CopyOnWriteArrayList<>();

    public final void b(Object entry) {
        entries.add(entry);
    }

    public final void unsubscribe(Object entry) {
        // Removes only the first equal entry, so an entry added twice needs two calls; an absent
        // entry is ignored.
        entries.remove(entry);
    }
}
