/*
 * Static helpers with plain names that Java code can call.
 */
package unnamed

import androidx.compose.ui.text.TextRange

/** Range helpers: kotlin.ranges coerceIn and the ends of a compose TextRange. */
object Ranges {
    // TextRange's packed form is start in the high 32 bits and end in the low 32; 0 is the empty range at 0
    @JvmField val emptyFlag: Int = 0
    /**
     * Throws IllegalArgumentException when min exceeds max; otherwise it clamps, so 1.5 with
     * 0.0..1.0 gives 1.0.
     */
    @JvmStatic fun coerceIn(value: Double, min: Double, max: Double): Double = value.coerceIn(min, max)
    /**
     * JvmName gives Java a plain name for a function that takes the value class TextRange.
     */
    @JvmStatic @JvmName("start") fun start(range: TextRange): Int = range.start
    @JvmStatic @JvmName("end") fun end(range: TextRange): Int = range.end
    @JvmStatic @JvmName("equal") fun equal(a: TextRange, b: TextRange): Boolean = a == b
}
