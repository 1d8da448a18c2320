/*
 * Supplies a WorkScheduling instance each time get is called.
 */
package unnamed;

/** Plain stand-in for Firebase datatransport's provider of the work scheduler. */
public interface SchedulingProvider {
    WorkScheduling get();
}
