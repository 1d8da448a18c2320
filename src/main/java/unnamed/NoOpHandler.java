/*
 * PrefetchScheduler that discards every request, so lazy layouts using it do no prefetching.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.PrefetchRequest;
import androidx.compose.foundation.lazy.layout.PrefetchScheduler;

public final class NoOpHandler implements PrefetchScheduler {
    @Override // PrefetchScheduler
    public final void schedulePrefetch(PrefetchRequest event) {
    }
}
