package unnamed;

/** Plain stand-in for Firebase datatransport's WorkScheduler: no upload work is scheduled. */
public interface WorkScheduling {
}
