/*
 * Names the axes a size modifier fills: vertical only, horizontal only, or both.
 */
package unnamed;

/** The axes a fill or wrap modifier works on (foundation's layout Direction, internal there). */
public enum FillDirection {
    Vertical,
    Horizontal,
    Both
}
