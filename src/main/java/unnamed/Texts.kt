package unnamed

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * material3 Text as the screens call it: colour and sizes as packed Long values; the arguments
 * a call leaves at their default come as 0, false or null (softWrap always so).
 * Non-skippable: the callers' changed bits were made for material3's longer parameter list.
 */
object Texts {
    @JvmStatic @Composable @NonSkippableComposable
    fun annotatedText(
        text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?,
        letterSpacing: Long, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        inlineContent: Map<String, androidx.compose.foundation.text.InlineTextContent>?,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
    ) {
        Text(
            text, modifier ?: Modifier, if (color == 0L) Color.Unspecified else Color(color.toULong()),
            textUnit(fontSize), fontWeight = fontWeight, letterSpacing = textUnit(letterSpacing),
            lineHeight = textUnit(lineHeight), overflow = textOverflow(overflow),
            maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE, minLines = minLines.coerceAtLeast(1),
            inlineContent = inlineContent ?: mapOf(), onTextLayout = onTextLayout ?: {},
            style = style ?: LocalTextStyle.current,
        )
    }

    @JvmStatic fun isBlank(text: CharSequence): Boolean = text.isBlank()

    /** A packed TextUnit (type in bits 32-39, value's float bits below); 0 is Unspecified. */
    fun textUnit(packed: Long): TextUnit {
        val value = Float.fromBits(packed.toInt())
        return when (packed and 0xFF00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
    }

    private fun textOverflow(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }
}
