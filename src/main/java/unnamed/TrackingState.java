/*
 * This enum has a single value, so STOPPED is the only state it can report.
 */
package unnamed;

/** The location tracker's state; STOPPED once location updates are removed. */
public enum TrackingState {
    STOPPED
}
