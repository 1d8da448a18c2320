@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Arrangement.spacedBy(space) as R8 inlined it: children space dp apart, for a Row or a Column, with the
 * alignment lambda that places them in the leftover room (spacedBy's own is Check kind 1, the start).
 */
open class SpacedArrangement(space: Float, alignment: ((Int, LayoutDirection) -> Int)?) :
    Arrangement.HorizontalOrVertical by (Arrangement.spacedBy(space.dp) as Arrangement.SpacedAligned).copy(alignment = alignment)
