/*
 * Four scheduling states, IGNORED, SCHEDULED, DEFERRED and IMMINENT, as plain enum constants.
 */
package unnamed;

public enum ScheduleState {
    IGNORED,
    SCHEDULED,
    DEFERRED,
    IMMINENT
}
