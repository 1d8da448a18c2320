/*
 * A two-valued axis choice, either Horizontal or Vertical and nothing else.
 */
package unnamed;

public enum Orientation2 {
    Horizontal,
    Vertical;
}
