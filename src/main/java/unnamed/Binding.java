/*
 * Trims a link's annotated range to the text a layout holds.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutResult;

/** Link ranges of a laid out text (TextLinkScope's calculateVisibleLinkRange is private). */
public final class Binding {
    /** The link's range cut at the end of the last line shown; null when the link starts past it. */
    public static AnnotatedString.Range resolveRange(AnnotatedString.Range range, TextLayoutResult result) {
        // Passing false takes the end of the last line without trimming trailing whitespace.
        int lastOffset = result.getLineEnd(result.getLineCount() - 1, false);
        if (range.getStart() >= lastOffset) {
            return null;
        }
        // Example: if the last line ends at 40, a range of 30 to 55 becomes 30 to 40, and a range
        // that starts at 40 or later gives null.
        return new AnnotatedString.Range(range.getItem(), range.getStart(), Math.min(lastOffset, range.getEnd()), range.getTag());
    }
}
