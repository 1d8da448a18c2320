package unnamed;

/** Plain stand-in for Firebase datatransport's WorkScheduler: no upload work is scheduled. */
public interface WorkScheduling {
    /** Schedules an upload for the TransportContext; attemptNumber counts the tries so far. */
    void schedule(Object transportContext, int attemptNumber, boolean force);
}
