/*
 * A copy-on-write list, so listeners can be added or removed while others are iterating over it.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** Listeners registered for events. */
public final class EventHub {
    public final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
}
