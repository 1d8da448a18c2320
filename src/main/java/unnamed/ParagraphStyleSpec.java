/*
 * Keeps a paragraph style as plain ints, a long and object references, so Java code can build and
 * combine styles without Compose's value classes. merge builds a new spec field by field. It takes
 * other's value wherever that value is set and this one's otherwise, and it never changes either
 * input.
 */
package unnamed;

import androidx.compose.ui.text.PlatformParagraphStyle;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.text.style.TextMotion;

/** ParagraphStyle with its values unboxed: 0 is an unset alignment, direction, line break or hyphens. */
public final class ParagraphStyleSpec {
    public final int alignment;
    public final int direction;
    public final long lineHeight;
    public final TextIndent indent;
    public final PlatformParagraphStyle platformStyle;
    public final LineHeightStyle lineHeightStyle;
    public final int lineBreak;
    public final int hyphens;
    public final TextMotion motion;

    public ParagraphStyleSpec(int alignment, int direction, long lineHeight, TextIndent indent, PlatformParagraphStyle platformStyle,
            LineHeightStyle lineHeightStyle, int lineBreak, int hyphens, TextMotion motion) {
        this.alignment = alignment;
        this.direction = direction;
        this.lineHeight = lineHeight;
        this.indent = indent;
        this.platformStyle = platformStyle;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.motion = motion;
    }

    /** ParagraphStyle.merge: each value set in other wins over this one. */
    public ParagraphStyleSpec merge(ParagraphStyleSpec other) {
        if (other == null) {
            return this;
        }
        // a TextUnit whose type bits are 0 is Unspecified
        boolean lineHeightSet = (other.lineHeight & 0xff00000000L) != 0;
        // Platform styles combine only when both are present. With one null the other is taken as
        // is, and with both null the result is null.
        PlatformParagraphStyle platform = this.platformStyle == null ? other.platformStyle
                : other.platformStyle == null ? this.platformStyle : this.platformStyle.merge(other.platformStyle);
        // A 0 or null in other falls back to this, so other can never clear a value that this has
        // set.
        return new ParagraphStyleSpec(other.alignment != 0 ? other.alignment : this.alignment,
                other.direction != 0 ? other.direction : this.direction,
                lineHeightSet ? other.lineHeight : this.lineHeight,
                other.indent != null ? other.indent : this.indent,
                platform,
                other.lineHeightStyle != null ? other.lineHeightStyle : this.lineHeightStyle,
                other.lineBreak != 0 ? other.lineBreak : this.lineBreak,
                other.hyphens != 0 ? other.hyphens : this.hyphens,
                other.motion != null ? other.motion : this.motion);
    }
}
