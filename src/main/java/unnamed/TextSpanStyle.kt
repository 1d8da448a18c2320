/*
 * Lets Java build a Compose SpanStyle from primitives and read a TextUnit's packed long back out.
 * create decodes each packed long into a Color or TextUnit. Where a parameter's mask bit is set,
 * it substitutes Unspecified or null and ignores the passed value. raw is the reverse step for
 * text units and throws on null.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") // TextUnit's packed value is internal

package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit

/**
 * SpanStyle as Java builds it: colours and text units packed in longs, and the constructor's
 * default mask (bit n set: parameter n takes its default).
 */
object TextSpanStyle {
    /**
     * Bits follow parameter order, from 1 for color up to 8192 for shadow. For example, mask 3
     * leaves color and fontSize unspecified and uses every other argument. Colours are
     * reinterpreted bit for bit through toULong, so a negative long is still a valid packed
     * colour. With a bit clear, the argument is always used as given, so a caller that wants the
     * default must set the bit.
     */
    @JvmStatic
    @JvmName("create")
    fun create(
        color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, fontSynthesis: FontSynthesis?,
        fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: BaselineShift?,
        textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?, background: Long,
        textDecoration: TextDecoration?, shadow: Shadow?, mask: Int
    ): SpanStyle = SpanStyle(
        color = if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()),
        fontSize = if (mask and 2 != 0) TextUnit.Unspecified else fontSize.asTextUnit(),
        fontWeight = if (mask and 4 != 0) null else fontWeight,
        fontStyle = if (mask and 8 != 0) null else fontStyle,
        fontSynthesis = if (mask and 16 != 0) null else fontSynthesis,
        fontFamily = if (mask and 32 != 0) null else fontFamily,
        fontFeatureSettings = if (mask and 64 != 0) null else fontFeatureSettings,
        letterSpacing = if (mask and 128 != 0) TextUnit.Unspecified else letterSpacing.asTextUnit(),
        baselineShift = if (mask and 256 != 0) null else baselineShift,
        textGeometricTransform = if (mask and 512 != 0) null else textGeometricTransform,
        localeList = if (mask and 1024 != 0) null else localeList,
        background = if (mask and 2048 != 0) Color.Unspecified else Color(background.toULong()),
        textDecoration = if (mask and 4096 != 0) null else textDecoration,
        shadow = if (mask and 8192 != 0) null else shadow
    )

    /** A TextUnit's packed value. */
    @JvmStatic
    @JvmName("raw")
    fun raw(unit: TextUnit?): Long = unit!!.packedValue
}
