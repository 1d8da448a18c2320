/*
 * Immutable bounds with an exclusive end, so [2, 5) covers 3 groups.
 */
package unnamed;

/** A range of composition groups [start, end) to recompose. */
public final class GroupRange {
    public final int start;
    public final int end;

    public GroupRange(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
