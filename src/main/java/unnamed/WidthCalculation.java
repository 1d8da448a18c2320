/*
 * Lazily computes the widest intrinsic width over the paragraph entries in owner.listeners. kind
 * selects max intrinsic width when 0 and min intrinsic width otherwise.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;

/** The lazy intrinsic widths of a multi-paragraph text: kind 0 the widest paragraph, kind 1 the widest min width. */
public final class WidthCalculation implements Function0 {
    public final RequestBuilder owner;
    public final byte kind;

    public WidthCalculation(RequestBuilder owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // An empty list returns 0f.
        float width = 0f;
        for (Object entry : (List) owner.listeners) {
            ParagraphMeasure measure = ((ParagraphEntry) entry).measure;
            // Each entry must be a ParagraphEntry, or the cast throws ClassCastException.
            width = Math.max(width, kind == 0 ? measure.maxIntrinsicWidth() : measure.minIntrinsicWidth());
        }
        return width;
    }
}
