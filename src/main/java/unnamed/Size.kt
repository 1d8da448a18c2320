/*
 * Stores a width and height; the companion splits a packed long into its high and low 32-bit ints.
 */
package unnamed

import androidx.compose.ui.util.unpackInt1
import androidx.compose.ui.util.unpackInt2

/** A width and height; its companion reads a text range packed into a long as Compose's TextRange packs it. */
class Size(val width: Float, val height: Float) {
    companion object {
        fun start(range: Long): Int = unpackInt1(range)

        fun end(range: Long): Int = unpackInt2(range)

        /**
         * A range packed from 3 and 3 is collapsed; one from 3 and 5 is not.
         */
        fun isCollapsed(range: Long): Boolean = start(range) == end(range)

        fun isEqual(a: Long, b: Long): Boolean = a == b
    }
}
