/*
 * Keeps the four Dp bounds as raw floats plus enforceIncoming. On every measure or intrinsic query
 * it builds a fresh size modifier from them and delegates to the node that modifier creates. A
 * field change therefore applies to the next query, because no node is cached. The created node is
 * used only for its measure functions and is never attached.
 */
package unnamed

import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

/**
 * foundation's SizeNode, which is private to its file: it measures through the real node that
 * sizeIn (enforceIncoming) or requiredSizeIn makes from the current bounds. NaN is Dp.Unspecified.
 */
class UnspecifiedSizeNode : Node(), LayoutModifierNode {
    /**
     * An unset bound adds no limit: with only maxWidth at 200, the width is capped at 200 dp while
     * height and minimum width stay free.
     */
    @JvmField var minWidth = Float.NaN
    @JvmField var minHeight = Float.NaN
    @JvmField var maxWidth = Float.NaN
    @JvmField var maxHeight = Float.NaN
    /**
     * When true, measuring works like sizeIn and fits the bounds into the incoming constraints.
     * When false it works like requiredSizeIn, which may go outside them and is then centred
     * within them.
     */
    @JvmField var enforceIncoming = true

    private fun sizeNode(): LayoutModifierNode {
        val element = if (enforceIncoming) {
            Modifier.sizeIn(Dp(minWidth), Dp(minHeight), Dp(maxWidth), Dp(maxHeight))
        } else {
            Modifier.requiredSizeIn(Dp(minWidth), Dp(minHeight), Dp(maxWidth), Dp(maxHeight))
        }
        // Called on the empty Modifier, sizeIn and requiredSizeIn return the element itself, which
        // is why the cast to ModifierNodeElement holds.
        return (element as ModifierNodeElement<*>).create() as LayoutModifierNode
    }

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult =
        with(sizeNode()) { measure(measurable, constraints) }

    override fun IntrinsicMeasureScope.minIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int =
        with(sizeNode()) { minIntrinsicWidth(measurable, height) }

    override fun IntrinsicMeasureScope.minIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int =
        with(sizeNode()) { minIntrinsicHeight(measurable, width) }

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int =
        with(sizeNode()) { maxIntrinsicWidth(measurable, height) }

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int =
        with(sizeNode()) { maxIntrinsicHeight(measurable, width) }
}
