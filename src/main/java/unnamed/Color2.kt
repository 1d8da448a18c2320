/*
 * Converts between Compose Color and the Long that the Java code stores, and names each of the
 * app's colours once, with several aliases. packed keeps Color.value's bits as a signed Long, and
 * asColor rebuilds the Color from those same bits, so a round trip is exact. asTextUnit and
 * asTextOverflow decode the other packed values the Java code holds.
 */
package unnamed

import androidx.compose.ui.graphics.Color

/** A Color held as its packed value, and the app's colours and Color helpers as packed values (Color.value as a Long). */
class Color2(@JvmField val value: Long) {
    companion object {
        private fun packed(color: Color): Long = color.value.toLong()
        private fun toColor(value: Long): Color = value.asColor()

        /**
         * Every alias is a copy of the same Long, so two aliases of one colour compare equal with
         * ==.
         */
        @JvmField val UNSPECIFIED = packed(Color.Unspecified)
        @JvmField val unspecified = UNSPECIFIED
        @JvmField val BLACK = packed(Color.Black)
        @JvmField val Black = BLACK
        @JvmField val black = BLACK
        @JvmField val WHITE = packed(Color.White)
        // fill of the app's vector icons, like the material icons
        @JvmField val DEFAULT = BLACK
        @JvmField val DEFAULT_VALUE = BLACK
        @JvmField val ICON_FILL = BLACK
        @JvmField val ICON_COLOR = BLACK
        @JvmField val iconFill = BLACK
        @JvmField val textPrimary = packed(Color(0xFF212121))
        @JvmField val label = textPrimary
        @JvmField val onSurface = textPrimary
        @JvmField val coordinateText = textPrimary
        @JvmField val SECONDARY = packed(Color(0xFF616161))
        @JvmField val secondaryText = SECONDARY
        @JvmField val subtitleColor = SECONDARY
        @JvmField val tint = SECONDARY
        @JvmField val dismissTint = SECONDARY
        @JvmField val copyIconTint = SECONDARY
        @JvmField val MUTED = packed(Color(0xFF757575))
        @JvmField val Muted = MUTED
        @JvmField val muted = MUTED
        @JvmField val SUBTLE = packed(Color(0xFF9E9E9E))
        @JvmField val SUBDUED = SUBTLE
        @JvmField val FAINT = SUBTLE
        @JvmField val HINT_COLOR = SUBTLE
        @JvmField val CAPTION = SUBTLE
        @JvmField val UNSELECTED = packed(Color(0xFFEEEEEE))
        @JvmField val chipIdle = UNSELECTED
        @JvmField val HIGHLIGHT = packed(Color(0xFF1E88E5))
        @JvmField val highlight = HIGHLIGHT
        // Color.$stable, read where the compiler boxed a Color
        @JvmField val marker = 0

        @JvmStatic fun alpha(color: Long): Float = toColor(color).alpha
        /**
         * blend replaces only the alpha and keeps red, green and blue, so blend(0.5f, WHITE) gives
         * half-transparent white.
         */
        @JvmStatic fun blend(alpha: Float, color: Long): Long = packed(toColor(color).copy(alpha = alpha))
        /**
         * format uses Color's own toString, and colorString returns the same text.
         */
        @JvmStatic fun format(color: Long): String = toColor(color).toString()
        @JvmStatic fun colorString(color: Long): String = format(color)
    }
}

/** A packed Color value, as the Java code holds it, back as a Color. */
internal fun Long.asColor(): Color = Color(toULong())

/** A packed TextUnit value (unit type in the high word, the float's bits in the low word) back as a TextUnit. */
internal fun Long.asTextUnit(): androidx.compose.ui.unit.TextUnit {
    // The float comes from the low 32 bits and the unit from bits 32 to 39. For example,
    // 0x100000000 plus the bits of 14f gives 14.sp, while any unit byte other than 1 or 2 gives
    // TextUnit.Unspecified.
    val value = Float.fromBits(toInt())
    return when (this and 0xFF00000000L) {
        0x100000000L -> androidx.compose.ui.unit.TextUnit(value, androidx.compose.ui.unit.TextUnitType.Sp)
        0x200000000L -> androidx.compose.ui.unit.TextUnit(value, androidx.compose.ui.unit.TextUnitType.Em)
        else -> androidx.compose.ui.unit.TextUnit.Unspecified
    }
}

/** A TextOverflow value as the Java code holds it (1 Clip, 2 Ellipsis, 3 Visible ...) back as a TextOverflow. */
internal fun Int.asTextOverflow(): androidx.compose.ui.text.style.TextOverflow = when (this) {
    // Any value not listed here, 1 and 0 included, gives Clip.
    2 -> androidx.compose.ui.text.style.TextOverflow.Ellipsis
    3 -> androidx.compose.ui.text.style.TextOverflow.Visible
    4 -> androidx.compose.ui.text.style.TextOverflow.StartEllipsis
    5 -> androidx.compose.ui.text.style.TextOverflow.MiddleEllipsis
    else -> androidx.compose.ui.text.style.TextOverflow.Clip
}
