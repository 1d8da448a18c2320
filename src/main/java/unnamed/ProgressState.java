/*
 * Plain mutable counters; nothing here keeps c within 0..d.
 */
package unnamed;

/** Progress counted in steps: c done of d in all (TaskRunner kind 13 gives the fraction). */
public final class ProgressState {
    public int c;
    public int d;
}
