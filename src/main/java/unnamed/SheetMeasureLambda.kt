/*
 * Measures and places the scaffold's four slot lists in one pass, all with loosened constraints;
 * the body is measured after the top bar because its height limit depends on it. The snackbar's
 * vertical place follows sheetState.currentValue, and sheetOffset is read inside the placement
 * block, so it is taken at layout time.
 */
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.unit.Constraints
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * BottomSheetScaffold's layout of its four slots (top bar, body, sheet, snackbar host): the body
 * below the top bar, the sheet centred, the snackbar above the sheet while it is partially
 * expanded and at the bottom otherwise. sheetOffset gives the sheet's current offset in px.
 */
@OptIn(ExperimentalMaterial3Api::class)
class SheetMeasureLambda(private val sheetState: SheetState, private val sheetOffset: Action) : MultiContentMeasurePolicy {
    override fun MeasureScope.measure(measurables: List<List<Measurable>>, constraints: Constraints): MeasureResult {
        // measurables must hold the slots in this order and at least four lists, or the
        // destructuring throws IndexOutOfBoundsException.
        val (topBarMeasurables, bodyMeasurables, sheetMeasurables, snackbarMeasurables) = measurables
        val layoutWidth = constraints.maxWidth
        val layoutHeight = constraints.maxHeight
        val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)
        val sheetPlaceables = sheetMeasurables.map { it.measure(looseConstraints) }
        val topBarPlaceables = topBarMeasurables.map { it.measure(looseConstraints) }
        val topBarHeight = topBarPlaceables.maxOfOrNull { it.height } ?: 0
        // The body gets the height left under the top bar: a 2000 px layout with a 150 px top bar
        // leaves 1850; with no top bar its height is 0 and the body may use it all.
        val bodyConstraints = looseConstraints.copy(maxHeight = layoutHeight - topBarHeight)
        val bodyPlaceables = bodyMeasurables.map { it.measure(bodyConstraints) }
        val snackbarPlaceables = snackbarMeasurables.map { it.measure(looseConstraints) }
        return layout(layoutWidth, layoutHeight) {
            val sheetWidth = sheetPlaceables.maxOfOrNull { it.width } ?: 0
            // A 1080 px layout and a 640 px sheet give x 220; a sheet wider than the layout is
            // placed at 0 rather than at a negative x.
            val sheetOffsetX = max(0, (layoutWidth - sheetWidth) / 2)
            val snackbarWidth = snackbarPlaceables.maxOfOrNull { it.width } ?: 0
            val snackbarHeight = snackbarPlaceables.maxOfOrNull { it.height } ?: 0
            val snackbarOffsetX = (layoutWidth - snackbarWidth) / 2
            val snackbarOffsetY = when (sheetState.currentValue) {
                // The offset comes boxed from Action and must be a Float. An offset of 1500.4 px
                // and a 120 px snackbar give y 1380, so the snackbar's bottom meets the sheet's
                // top.
                SheetValue.PartiallyExpanded -> (sheetOffset.invoke() as Float).roundToInt() - snackbarHeight
                SheetValue.Expanded, SheetValue.Hidden -> layoutHeight - snackbarHeight
            }
            // placement order sets the drawing order
            bodyPlaceables.forEach { it.placeRelative(0, topBarHeight) }
            topBarPlaceables.forEach { it.placeRelative(0, 0) }
            sheetPlaceables.forEach { it.placeRelative(sheetOffsetX, 0) }
            snackbarPlaceables.forEach { it.placeRelative(snackbarOffsetX, snackbarOffsetY) }
        }
    }
}
