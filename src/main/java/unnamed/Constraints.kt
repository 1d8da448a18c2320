package unnamed

import androidx.compose.ui.unit.offset
import androidx.compose.ui.unit.Constraints as ComposeConstraints

/** Compose's Constraints functions on the packed long that Java code holds (value is internal to Compose). */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
object Constraints {
    @JvmStatic
    fun maxWidth(constraints: Long): Int = ComposeConstraints(constraints).maxWidth

    @JvmStatic
    fun maxHeight(constraints: Long): Int = ComposeConstraints(constraints).maxHeight

    /** Constraints.offset(horizontal, vertical). */
    @JvmStatic
    fun ofRange(horizontal: Int, vertical: Int, constraints: Long): Long =
        ComposeConstraints(constraints).offset(horizontal, vertical).value

    /** Constraints.copy with the default mask: bits 1, 2, 4, 8 keep minWidth, maxWidth, minHeight, maxHeight. */
    @JvmStatic
    @JvmName("withBounds\$default")
    fun withBoundsDefault(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long {
        val c = ComposeConstraints(constraints)
        return c.copy(if (mask and 1 != 0) c.minWidth else minWidth, if (mask and 2 != 0) c.maxWidth else maxWidth,
            if (mask and 4 != 0) c.minHeight else minHeight, if (mask and 8 != 0) c.maxHeight else maxHeight).value
    }
}
