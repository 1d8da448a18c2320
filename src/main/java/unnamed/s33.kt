/*
 * Reads the two parts of a packed TextUnit, such as one from tv3.g: b gives the unit type bits and
 * c the float amount.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") // TextUnit's packed constructor and rawType are internal

package unnamed

import androidx.compose.ui.unit.TextUnit

/** TextUnit's raw type and value, read off its packed form. */
object s33 {
    @JvmStatic fun b(value: Long): Long = TextUnit(value).rawType

    @JvmStatic fun c(value: Long): Float = TextUnit(value).value
}
