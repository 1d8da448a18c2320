package unnamed;

import android.text.Layout;
import android.text.TextPaint;
import java.util.List;

/**
 * Compose's AndroidParagraphIntrinsics for one paragraph of a multi-paragraph text: its text,
 * style, spans and placeholders, and its intrinsic widths. The widths are measured at the paint's
 * default size: the copied style types don't carry a font size this class can read.
 */
public final class ParagraphMeasure {
    public final String text;
    public final Object style;
    public final List spanStyles;
    public final List placeholders;
    public final Object fontResolver;
    public final Object density;
    public final boolean useFullBounds;
    private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);

    public ParagraphMeasure(String text, Object style, List spanStyles, List placeholders, Object fontResolver, Object density, boolean useFullBounds) {
        this.text = text;
        this.style = style;
        this.spanStyles = spanStyles;
        this.placeholders = placeholders;
        this.fontResolver = fontResolver;
        this.density = density;
        this.useFullBounds = useFullBounds;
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
        for (String word : text.split("\\s+")) {
            widest = Math.max(widest, Layout.getDesiredWidth(word, paint));
        }
        return widest;
    }
}
