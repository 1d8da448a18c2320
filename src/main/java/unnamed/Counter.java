/*
 * An AtomicInteger subclass whose only addition is a constructor taking the start value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** An atomic subscriber counter. */
public final class Counter extends AtomicInteger {
    public Counter(int initialValue) {
        super(initialValue);
    }
}
