/*
 * Lets Java test and box a TextRange held as its packed long: isCollapsed is true when start
 * equals end, as for a range from 5 to 5, and box returns the TextRange object.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") // TextRange's packed constructor is internal

package unnamed

import androidx.compose.ui.text.TextRange

/** Compose's TextRange from its packed bits (start high, end low), as Java reads and boxes it. */
object RangeValue {
    @JvmStatic
    fun isCollapsed(packed: Long): Boolean = TextRange(packed).collapsed

    @JvmStatic
    fun box(packed: Long): Any = TextRange(packed)
}
