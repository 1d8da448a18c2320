/*
 * Calls material3 Text for an AnnotatedString, first setting each argument flagged in mask to
 * Text's own default. A null modifier, inlineContent, onTextLayout or style also falls back to a
 * default, so callers can pass nulls.
 */
package unnamed

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

// material3 Text of an AnnotatedString, for the lowered call of Texts.annotatedText. mask is the call's
// default mask, slots as in material3's Text with autoSize in slot 3: fontSize 4, fontWeight 6,
// letterSpacing 8, lineHeight 11, overflow 12 ... inlineContent 16, onTextLayout 17, style 18.
@JvmName("annotatedText") @Composable
fun annotatedText(text: AnnotatedString, modifier: Modifier?, color: Color, fontSize: TextUnit, fontWeight: FontWeight?,
                  letterSpacing: TextUnit, lineHeight: TextUnit, overflow: TextOverflow, softWrap: Boolean, maxLines: Int,
                  minLines: Int, inlineContent: Map<String, InlineTextContent>?, onTextLayout: ((TextLayoutResult) -> Unit)?,
                  style: TextStyle?, mask: Int) {
    // Tests bit slot of mask. For example, mask 0x1004 sets bits 2 and 12, so color becomes
    // Unspecified and overflow becomes Clip while the other arguments are kept.
    fun default(slot: Int) = mask and (1 shl slot) != 0
    // A defaulted softWrap becomes true, maxLines becomes Int.MAX_VALUE and minLines becomes 1.
    // fontWeight is passed through with no mask check. A null style, whether defaulted or not,
    // takes LocalTextStyle.current, which must be read inside a composition.
    Text(text, modifier ?: Modifier,
        color = if (default(2)) Color.Unspecified else color,
        fontSize = if (default(4)) TextUnit.Unspecified else fontSize,
        fontWeight = fontWeight,
        letterSpacing = if (default(8)) TextUnit.Unspecified else letterSpacing,
        lineHeight = if (default(11)) TextUnit.Unspecified else lineHeight,
        overflow = if (default(12)) TextOverflow.Clip else overflow,
        softWrap = default(13) || softWrap,
        maxLines = if (default(14)) Int.MAX_VALUE else maxLines,
        minLines = if (default(15)) 1 else minLines,
        inlineContent = inlineContent ?: mapOf(),
        onTextLayout = onTextLayout ?: {},
        style = if (default(18) || style == null) LocalTextStyle.current else style)
}
