/*
 * Holds a reference queue and a set of references that are shared across threads.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Plain stand-in for ML Kit's cleaner: the queue unreachable objects arrive on and the live references. */
public final class CleanerState {
    public final ReferenceQueue queue = new ReferenceQueue();
    /**
     * synchronizedSet guards single calls only, so iterating refs needs a lock on the set itself.
     */
    public final Set refs = Collections.synchronizedSet(new HashSet());
}
