package unnamed

import androidx.compose.ui.text.TextRange

/** Range helpers: kotlin.ranges coerceIn and the ends of a compose TextRange. */
object Ranges {
    @JvmStatic fun coerceIn(value: Double, min: Double, max: Double): Double = value.coerceIn(min, max)
    @JvmStatic @JvmName("start") fun start(range: TextRange): Int = range.start
    @JvmStatic @JvmName("end") fun end(range: TextRange): Int = range.end
    @JvmStatic @JvmName("equal") fun equal(a: TextRange, b: TextRange): Boolean = a == b
}
