/*
 * Measures the map box's child. When noSelection is set, it forces an exact height of peek minus
 * header, clamped into the incoming constraints; otherwise the constraints pass through unchanged.
 * Either way, the measured height goes to holder[0] and the child is placed at the top-left.
 */
package unnamed

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * The map box's layout block in the map sheet. With nothing selected the box takes the sheet's
 * peek height less the header; with a selection it takes what it needs. Its measured height goes
 * into the holder the overlay shares with the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
class CameraModifierLambda(
    @JvmField val noSelection: Boolean,
    @JvmField val holder: IntArray,
    @JvmField val peekPx: Float,
    @JvmField val headerPx: Float,
    @JvmField val sheetState: BottomSheetScaffoldState,
) : Function3<MeasureScope, Measurable, Constraints, MeasureResult> {
    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        val childConstraints = if (noSelection) {
            // For example, peekPx 600 and headerPx 150 give 450. With maxHeight 400 the child is
            // pinned to exactly 400, and with 0..1000 to exactly 450. toInt truncates any fraction
            // first.
            val height = (peekPx - headerPx).toInt().coerceIn(constraints.minHeight, constraints.maxHeight)
            constraints.copy(minHeight = height, maxHeight = height)
        } else {
            constraints
        }
        val placeable = measurable.measure(childConstraints)
        // The height is written on every measure pass, so readers of holder see the latest height
        // rather than the first one.
        holder[0] = placeable.height
        return scope.layout(placeable.width, placeable.height) { placeable.place(0, 0) }
    }
}
