/*
 * Resettable and releasable holder of a mutable pending ArrayDeque.
 */
package unnamed;

import java.util.ArrayDeque;

public final class QueueHolder implements Resettable, Releasable {
   public ArrayDeque pending;
}
