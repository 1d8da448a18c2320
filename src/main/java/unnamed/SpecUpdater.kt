/*
 * Runs as an Action that copies three animation specs into a material3 SheetState each time it is
 * invoked. The suppression lets it set the sheet state's internal motion-spec properties.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

/** The sheet's SideEffect: hands the current motion specs to the sheet state. */
@OptIn(ExperimentalMaterial3Api::class)
class SpecUpdater(
    private val sheetState: SheetState,
    private val showSpec: FiniteAnimationSpec<Float>,
    private val hideSpec: FiniteAnimationSpec<Float>,
    private val anchoredSpec: FiniteAnimationSpec<Float>,
    private val kind: Byte,
) : Action {
    /**
     * Invoking repeatedly is harmless: each call reassigns the same three specs and returns Unit.
     */
    override fun invoke(): Any {
        sheetState.showMotionSpec = showSpec
        sheetState.hideMotionSpec = hideSpec
        sheetState.anchoredDraggableMotionSpec = anchoredSpec
        return Unit
    }
}
