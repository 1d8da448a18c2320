/*
 * Two unsynchronized ArrayLists, so any use from more than one thread needs outside locking.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Tickets ready to run (queue) and the map states registered (states). */
public final class Registry {
    public final List<Ticket> queue = new ArrayList<>();
    public final List<MapState> states = new ArrayList<>();
}
