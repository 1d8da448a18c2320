/*
 * Schedules lazy-layout prefetch work by posting it to the view's message queue. Each run gets a
 * fresh deadline 4,000,000 nanoseconds, or 4 ms, ahead of System.nanoTime. The scope it hands to
 * the request reports the nanoseconds that remain, clamped so that it never goes below zero. While
 * execute returns true, the same runnable is posted again and starts over with a new budget.
 */
package unnamed;

import android.view.View;
import androidx.compose.foundation.lazy.layout.PrefetchRequest;
import androidx.compose.foundation.lazy.layout.PrefetchRequestScope;

/** Runs prefetch requests on the view's thread between frames, each with a 4 ms budget. */
public final class ViewPrefetchScheduler implements PrefetchRunner {
    public final View view;

    public ViewPrefetchScheduler(View view) {
        this.view = view;
    }

    @Override
    public void schedulePrefetch(PrefetchRequest request) {
        view.post(new Runnable() {
            @Override
            public void run() {
                long deadline = System.nanoTime() + 4_000_000L;
                PrefetchRequestScope scope = () -> Math.max(0L, deadline - System.nanoTime());
                // A request that has more to do is posted again.
                if (request.execute(scope)) {
                    view.post(this);
                }
            }
        });
    }
}
