/*
 * Measures a paragraph's text with one anti-aliased paint. The max width is the whole text laid
 * out on a single line, and the min width is the widest whitespace-separated word.
 */
package unnamed;

import android.text.Layout;
import android.text.TextPaint;
import java.util.List;

/**
 * Compose's AndroidParagraphIntrinsics for one paragraph of a multi-paragraph text: its intrinsic
 * widths. The widths are measured at the paint's default size: the copied style types don't carry
 * a font size this class can read, so only the text is kept.
 */
public final class ParagraphMeasure {
    public final String text;
    private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);

    public ParagraphMeasure(String text, Object style, List spanStyles, List placeholders, Object fontResolver, Object density, boolean useFullBounds) {
        this.text = text;
    }

    /** Whether a font it uses was still loading when it was measured; fonts resolve at once here. */
    public boolean hasOverflow() {
        return false;
    }

    public float maxIntrinsicWidth() {
        return Layout.getDesiredWidth(text, paint);
    }

    /** The widest word. */
    public float minIntrinsicWidth() {
        float widest = 0f;
        // Splitting on runs of whitespace gives one word per run. Leading whitespace yields an
        // empty first word of width 0, and an empty text gives 0 overall.
        for (String word : text.split("\\s+")) {
            widest = Math.max(widest, Layout.getDesiredWidth(word, paint));
        }
        return widest;
    }
}
