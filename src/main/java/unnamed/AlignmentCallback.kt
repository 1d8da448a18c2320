package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/** wrapContent's alignment callback: 14 aligns vertically, 15 in both directions. */
class AlignmentCallback(@JvmField val alignment: Any, @JvmField val kind: Byte) : (IntSize, LayoutDirection) -> IntOffset {
    override fun invoke(size: IntSize, layoutDirection: LayoutDirection): IntOffset =
        if (kind.toInt() == 14) IntOffset(0, (alignment as Alignment.Vertical).align(0, size.height))
        else (alignment as Alignment).align(IntSize.Zero, size, layoutDirection)
}
