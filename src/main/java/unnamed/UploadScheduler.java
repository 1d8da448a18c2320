/*
 * Holds only the executor, backend registry, work scheduler and two event stores passed to its
 * constructor; no method here reads them. eventStore and clientHealthStore share one type, so
 * swapping those two arguments still compiles.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Plain stand-in for Firebase datatransport's Uploader: what it would upload with; it uploads nothing. */
public final class UploadScheduler {
    public final Executor executor;
    public final TransportRegistry backends;
    public final WorkScheduling workScheduler;
    public final EventStorage eventStore;
    public final EventStorage clientHealthStore;

    public UploadScheduler(Executor executor, TransportRegistry backends, WorkScheduling workScheduler, EventStorage eventStore, EventStorage clientHealthStore) {
        this.executor = executor;
        this.backends = backends;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.clientHealthStore = clientHealthStore;
    }
}
