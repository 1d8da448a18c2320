/*
 * Immutable value for the two ends of a selection. handlesCrossed is stored as given and is not
 * derived from the anchors.
 */
package unnamed;

/**
 * A text selection: its start and end anchors, and whether the handles crossed (the start lies
 * after the end).
 */
public final class SelectionRange {
    public final AnchorInfo start;
    public final AnchorInfo end;
    public final boolean handlesCrossed;

    public SelectionRange(AnchorInfo start, AnchorInfo end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }
}
