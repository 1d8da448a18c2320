/*
 * Two orientation values, Vertical and Horizontal, with no other state.
 */
package unnamed;

public enum Orientation {
    Vertical,
    Horizontal
}
