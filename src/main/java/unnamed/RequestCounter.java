/*
 * Holds a single AtomicInteger starting at zero, so concurrent atomic increments are not lost.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** Counts the requests made to it; its suspend lambda adds one per run. */
public final class RequestCounter {
    public final AtomicInteger count = new AtomicInteger();
}
