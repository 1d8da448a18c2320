/*
 * Finds text ranges one node height away from an offset. findEnd looks to an earlier line by
 * subtracting the height from the current line's position, and findStart looks to a later line by
 * adding it. Each branch maps the offset to a line through layoutResult.b, then turns the target
 * line back into an offset with lineIndexOf. layoutResult and node must be set before use; a null
 * field makes ComposeUtils.i run with its name, then throw null.
 */
package unnamed;

import androidx.compose.ui.text.TextLayoutResult;

public final class TextLayoutAccessibility extends TextRange {
    public static TextLayoutAccessibility instance;
    public static final Direction rtlDirection = Direction.Rtl;
    public static final Direction ltrDirection = Direction.Ltr;
    /**
     * Must be assigned before findEnd, findStart or lineIndexOf run.
     */
    public TextLayoutResult layoutResult;
    public TranslationState node;

    @Override
    public final int[] findEnd(int i) {
        // An empty text or a non-positive offset gives no range.
        if (getText().length() <= 0 || i <= 0) {
            return null;
        }
        int nodeHeight = 0;
        try {
            TranslationState nodeState = this.node;
            if (nodeState != null) {
                LayoutResult result = nodeState.g();
                // Node height is d minus b of the node's layout, rounded. An IllegalStateException
                // while reading the layout yields null instead of a range.
                nodeHeight = Math.round(result.d - result.b);
            } else {
                ComposeUtils.i("node");
                throw null;
            }
        } catch (IllegalStateException e) {
            return null;
        }
        int length = getText().length();
        if (length <= i) {
            i = length;
        }
        TextLayoutResult textLayoutResult = this.layoutResult;
        if (textLayoutResult == null) {
            ComposeUtils.i("layoutResult");
            throw null;
        }
        int line = textLayoutResult.b.d(i);
        float lineTop = textLayoutResult.b.f(line) - ((float) nodeHeight);
        int targetLine = 0;
        if (lineTop > 0.0f) {
            TextLayoutResult textLayoutResult2 = this.layoutResult;
            if (textLayoutResult2 == null) {
                ComposeUtils.i("layoutResult");
                throw null;
            }
            targetLine = textLayoutResult2.b.e(lineTop);
        }
        // When the offset equals the text length and the target lies above the current line, the
        // next line is used instead. The range ends at the clamped offset i.
        return makeRange(lineIndexOf(i == getText().length() && targetLine < line ? targetLine + 1 : targetLine, TextLayoutAccessibility.rtlDirection), i);
    }

    @Override
    public final int[] findStart(int i) {
        int nodeHeight = 0;
        // Offsets at or past the end give null, and negative offsets are raised to 0 below.
        if (getText().length() <= 0 || i >= getText().length()) {
            return null;
        }
        try {
            TranslationState nodeState = this.node;
            if (nodeState != null) {
                LayoutResult result = nodeState.g();
                nodeHeight = Math.round(result.d - result.b);
            } else {
                ComposeUtils.i("node");
                throw null;
            }
        } catch (IllegalStateException e) {
            return null;
        }
        if (i <= 0) {
            i = 0;
        }
        TextLayoutResult textLayoutResult = this.layoutResult;
        if (textLayoutResult == null) {
            ComposeUtils.i("layoutResult");
            throw null;
        }
        int line = textLayoutResult.b.d(i);
        TextLayoutResult textLayoutResult2 = this.layoutResult;
        if (textLayoutResult2 == null) {
            ComposeUtils.i("layoutResult");
            throw null;
        }
        float lineTop = textLayoutResult2.b.f(line) + nodeHeight;
        TextLayoutResult textLayoutResult3 = this.layoutResult;
        if (textLayoutResult3 == null) {
            ComposeUtils.i("layoutResult");
            throw null;
        }
        LineLayout lineLayout = textLayoutResult3.b;
        int lastLine = lineLayout.lineCount - 1;
        float lastLineTop = lineLayout.f(lastLine);
        TextLayoutResult textLayoutResult4 = this.layoutResult;
        int targetLine;
        // While the shifted position is above the last line's position, the target is the line
        // found there. Otherwise lineCount is used, so the range runs through the last line.
        if (lineTop < lastLineTop) {
            if (textLayoutResult4 == null) {
                ComposeUtils.i("layoutResult");
                throw null;
            }
            targetLine = textLayoutResult4.b.e(lineTop);
        } else {
            if (textLayoutResult4 == null) {
                ComposeUtils.i("layoutResult");
                throw null;
            }
            targetLine = textLayoutResult4.b.lineCount;
        }
        // The range end is one past the offset returned for the line before the target, looked up
        // left-to-right.
        int lineIndex = lineIndexOf(targetLine - 1, ltrDirection);
        return makeRange(i, lineIndex + 1);
    }

    public final int lineIndexOf(int offset, Direction direction) {
        TextLayoutResult textLayoutResult = this.layoutResult;
        if (textLayoutResult == null) {
            ComposeUtils.i("layoutResult");
            throw null;
        }
        // g gives the offset that is used both to read the direction through h and, on a direction
        // mismatch, as the result.
        int lineStart = textLayoutResult.g(offset);
        TextLayoutResult textLayoutResult2 = this.layoutResult;
        if (textLayoutResult2 == null) {
            ComposeUtils.i("layoutResult");
            throw null;
        }
        Direction lineDirection = textLayoutResult2.h(lineStart);
        TextLayoutResult textLayoutResult3 = this.layoutResult;
        if (direction != lineDirection) {
            if (textLayoutResult3 != null) {
                return textLayoutResult3.g(offset);
            }
            ComposeUtils.i("layoutResult");
            throw null;
        }
        if (textLayoutResult3 != null) {
            // When the directions match, the result is b.c(offset, false) minus one.
            return textLayoutResult3.b.c(offset, false) - 1;
        }
        ComposeUtils.i("layoutResult");
        throw null;
    }
}
