/*
 * UNAVAILABLE is declared first, so its ordinal is 0.
 */
package unnamed;

/** Whether the phone can give positions: location off or not allowed (UNAVAILABLE), or on. */
public enum GpsStatus {
    UNAVAILABLE,
    AVAILABLE
}
