/*
 * Phantom reference to a CleanerState that is enqueued on the given queue and carries the set it
 * was constructed with.
 */
package unnamed;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class PhantomCleanup extends PhantomReference {
    public final Set references;

    public PhantomCleanup(CleanerState referent, ReferenceQueue referenceQueue, Set set) {
        super(referent, referenceQueue);
        this.references = set;
    }
}
