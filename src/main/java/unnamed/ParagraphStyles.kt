/*
 * Converts between Compose's ParagraphStyle and ParagraphStyleSpec. spec unwraps each value class
 * to its raw int or long, and style wraps those raw values back into the same value classes, so a
 * round trip carries the same values. Both are static so that Java callers can reach them
 * directly.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") // the value classes' constructors and values are internal
package unnamed

import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.TextUnit

/** ParagraphStyle to and from its unboxed form, ParagraphStyleSpec. */
object ParagraphStyles {
    @JvmStatic
    fun spec(style: ParagraphStyle): ParagraphStyleSpec = ParagraphStyleSpec(style.textAlign.value, style.textDirection.value,
        style.lineHeight.packedValue, style.textIndent, style.platformStyle, style.lineHeightStyle, style.lineBreak.mask,
        style.hyphens.value, style.textMotion)

    @JvmStatic
    fun style(spec: ParagraphStyleSpec): ParagraphStyle = ParagraphStyle(TextAlign(spec.alignment), TextDirection(spec.direction),
        TextUnit(spec.lineHeight), spec.indent, spec.platformStyle, spec.lineHeightStyle, LineBreak(spec.lineBreak),
        Hyphens(spec.hyphens), spec.motion)
}
