/*
 * Three ordered constants naming a position: before, on, or after.
 */
package unnamed;

public enum RelativePosition {
    BEFORE,
    ON,
    AFTER;

    RelativePosition() {
    }
}
