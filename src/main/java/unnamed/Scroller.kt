/*
 * Adapts foundation's ScrollingLogic for callers that pass offsets as packed longs. Each helper
 * converts between a float along the scroll axis and a packed Offset. dispatch scrolls a given
 * scope, and scrollBy runs the same step on the stored scope.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.ui.geometry.Offset

/** Foundation's ScrollingLogic with the scroll scope it scrolls in; offsets are packed in longs. */
class Scroller(private val logic: ScrollingLogic, @JvmField val scope: ScrollScope) {
    /**
     * Read once when the Scroller is built, so later changes to the logic do not update it.
     */
    @JvmField
    val orientation: Orientation = if (logic.isVertical()) Orientation.Vertical else Orientation.Horizontal

    fun toOffset(delta: Float): Long = with(logic) { delta.toOffset() }.packedValue

    fun reverse(delta: Float): Float = with(logic) { delta.reverseIfNeeded() }

    fun toFloat(offset: Long): Float = with(logic) { Offset(offset).toFloat() }

    /** Scrolls scope by the offset along the axis and returns the part consumed; source is the NestedScrollSource. */
    fun dispatch(scope: ScrollScope, offset: Long, source: Int): Long = toOffset(scope.scrollBy(toFloat(offset)))

    fun scrollBy(offset: Long, source: Int): Long = dispatch(scope, offset, source)
}
