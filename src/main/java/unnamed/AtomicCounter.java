/*
 * An AtomicInteger that starts at zero, so its increments and decrements are atomic across
 * threads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** A count of pending work that callbacks wait on to reach zero. */
public final class AtomicCounter extends AtomicInteger {
    public AtomicCounter() {
        super(0);
    }
}
