/*
 * Another name for ProgressIndicators.circular: every argument passes straight through, so the
 * colour, cap and width rules are the same.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The indeterminate circular progress indicator, as ProgressIndicators.circular. */
object ProgressSpinner {
    @JvmStatic @Composable
    fun draw(modifier: Modifier, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float) =
        ProgressIndicators.circular(modifier, color, strokeWidth, trackColor, strokeCap, gapSize)
}
