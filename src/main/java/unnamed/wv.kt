/*
 * Java access to Compose colours kept as packed Longs. Each getter wraps the Long back into a
 * Color by reading its bits as the unsigned value, and the named colours are stored the same way.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace

/**
 * Color under its R8 name: the boxed colour (a = its packed value), Color.Companion's colours that
 * the screens use, and Color's component getters on packed values.
 */
class wv(@JvmField val a: Long) {
    companion object {
        @JvmField val b: Long = Color.Black.value.toLong()
        @JvmField val c: Long = Color.DarkGray.value.toLong()
        @JvmField val d: Long = Color.Gray.value.toLong()
        @JvmField val e: Long = Color.White.value.toLong()

        /**
         * Returns the colour converted into colorSpace and packed again; the source space is read
         * from the value itself.
         */
        @JvmStatic fun a(color: Long, colorSpace: ColorSpace): Long = color.asColor().convert(colorSpace).value.toLong()
        @JvmStatic fun c(color: Long): Float = color.asColor().alpha
        @JvmStatic fun d(color: Long): Float = color.asColor().blue
        @JvmStatic fun e(color: Long): ColorSpace = color.asColor().colorSpace
        @JvmStatic fun f(color: Long): Float = color.asColor().green
        @JvmStatic fun g(color: Long): Float = color.asColor().red

        private fun Long.asColor(): Color = Color(toULong())
    }
}
