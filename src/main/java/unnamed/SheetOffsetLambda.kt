/*
 * Computes the standard sheet's anchors from its measured size and constraints and picks the value
 * it should settle on, returning both as a Pair. peekHeightPx is in pixels, like the size and
 * constraints; the suppressions give access to material3's internal DraggableAnchors.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.SheetValue.Expanded
import androidx.compose.material3.SheetValue.Hidden
import androidx.compose.material3.SheetValue.PartiallyExpanded
import androidx.compose.material3.internal.DraggableAnchors
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize

/**
 * The standard sheet's anchors for its measured size: partially expanded at the peek height,
 * expanded at the sheet's full height, hidden below the layout; with the target kept where it
 * still has an anchor.
 */
@OptIn(ExperimentalMaterial3Api::class)
class SheetOffsetLambda(private val state: SheetState, private val peekHeightPx: Float) : Effect {
    override fun invoke(size: Any?, constraints: Any?): Any {
        val layoutHeight = (constraints as Constraints).maxHeight.toFloat()
        val sheetHeight = (size as IntSize).height.toFloat()
        // With a 2000 px layout, a 200 px peek and a 1200 px sheet, the anchors are partially
        // expanded at 1800, expanded at 800 and hidden at 2000; a 2500 px sheet gets expanded at
        // 0.
        val newAnchors = DraggableAnchors<SheetValue> {
            if (!state.skipPartiallyExpanded) {
                PartiallyExpanded at (layoutHeight - peekHeightPx)
            }
            // A sheet exactly as tall as the peek gets no expanded anchor, which would equal the
            // partially expanded position.
            if (sheetHeight != peekHeightPx) {
                Expanded at maxOf(layoutHeight - sheetHeight, 0f)
            }
            if (!state.skipHiddenState) {
                Hidden at layoutHeight
            }
        }
        // A target whose anchor is gone falls back to partially expanded first, then expanded,
        // then hidden.
        val newTarget = when (state.anchoredDraggableState.targetValue) {
            Hidden -> if (newAnchors.hasAnchorFor(Hidden)) Hidden else PartiallyExpanded
            PartiallyExpanded, Expanded -> when {
                newAnchors.hasAnchorFor(state.anchoredDraggableState.targetValue) ->
                    state.anchoredDraggableState.targetValue
                newAnchors.hasAnchorFor(PartiallyExpanded) -> PartiallyExpanded
                newAnchors.hasAnchorFor(Expanded) -> Expanded
                else -> Hidden
            }
        }
        return newAnchors to newTarget
    }
}
