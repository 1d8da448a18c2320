/*
 * Flags a vector group as needing work: update sets dirty on any change without reading the
 * change, and nothing here clears the flag.
 */
package unnamed;

/**
 * A group in a vector image's tree (TaggedCallback kind 27): a change below it marks it dirty,
 * then its listener (the parent's or the painter's) hears of it.
 */
public final class VectorGroup {
    public ClickHandler listener;
    public boolean dirty;

    public void update(GroupChange change) {
        dirty = true;
    }
}
