/*
 * Immutable range record: start and end offsets into the text, plus an untyped item.
 */
package unnamed;

/** An item (a paragraph style or a placeholder) over the text from start to end: AnnotatedString.Range. */
public final class StyledRange {
    public final int start;
    public final int end;
    public final Object item;

    public StyledRange(int start, int end, Object item) {
        this.start = start;
        this.end = end;
        this.item = item;
    }

    /** Range.copy with the default mask: a set bit keeps this range's item (1) or start (2). */
    public static StyledRange copy(StyledRange range, Object item, int start, int mask) {
        // end always comes from range. copy(range(2, 9, A), B, 5, 2) gives (2, 9, B), and mask 3
        // reproduces range's values exactly.
        return new StyledRange((mask & 2) != 0 ? range.start : start, range.end, (mask & 1) != 0 ? range.item : item);
    }
}
