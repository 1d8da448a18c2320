/*
 * Declares one method, e, which returns the result of the guarded work.
 */
package unnamed;

/** datatransport's SynchronizationGuard.CriticalSection: work run inside the event store's guard. */
public interface bg0 {
    Object e();
}
