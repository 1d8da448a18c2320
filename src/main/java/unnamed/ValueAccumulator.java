/*
 * pending keeps the set given at construction as the same reference; values starts null.
 */
package unnamed;

import java.util.List;
import java.util.Set;

/** Plain stand-in for Firebase components' LazySet: providers queued until the values are read. */
public final class ValueAccumulator {
    public final Set pending;
    public List values;

    public ValueAccumulator(Set pending) {
        this.pending = pending;
    }
}
