/*
 * Picks the span ranges of a Route that lie on one slice of its text and rebases them to that
 * slice, using Compose's own range intersection rule.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedStringKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** AnnotatedString's range helpers, over Route (the app's AnnotatedString) and StyledRange. */
public final class TextRanges {
    // TextRange's $stable, read where the compiler boxed a TextRange
    public static final int marker = 0;
    /**
     * One shared Route with empty text, created once when the class loads.
     */
    public static final Route EMPTY = new Route("", null);

    /**
     * getLocalAnnotations: the span ranges passing the filter that touch start..end, clipped to it
     * and made relative to start; null when the text has no spans.
     */
    public static List filterRanges(Route text, int start, int end, Function1 filter) {
        // null, not an empty list, marks a text without spans. A text whose spans all fail the
        // filter returns an empty list instead.
        if (text.spanStyles == null) {
            return null;
        }
        ArrayList ranges = new ArrayList();
        for (Object item : text.spanStyles) {
            StyledRange range = (StyledRange) item;
            // A range is kept only when filter returns Boolean.TRUE; null or any other result
            // drops it.
            if (Boolean.TRUE.equals(filter.invoke(range)) && intersects(start, end, range.start, range.end)) {
                // Each end is clamped into start..end and then shifted by start. For example, with
                // start 5 and end 10, a span 3..8 becomes 0..3.
                int rangeStart = Math.min(Math.max(range.start, start), end) - start;
                int rangeEnd = Math.min(Math.max(range.end, start), end) - start;
                ranges.add(new StyledRange(rangeStart, rangeEnd, range.item));
            }
        }
        return ranges;
    }

    /**
     * Overlap follows Compose's intersect rule, so filterRanges keeps the same spans Compose would
     * treat as touching the slice.
     */
    public static boolean intersects(int lStart, int lEnd, int rStart, int rEnd) {
        return AnnotatedStringKt.intersect(lStart, lEnd, rStart, rEnd);
    }
}
