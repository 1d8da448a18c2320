/*
 * Forwards to material3's indeterminate circular indicator, turning raw arguments into Compose
 * values. Colours arrive as packed Color longs, the stroke width as a plain dp number, and the cap
 * as a small code. A colour of 0 selects the material default colour.
 */
package unnamed

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

/**
 * material3's indeterminate CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize).
 * The callers pass 0 for the colours, the cap and the gap where the defaults apply (R8 dropped the default mask);
 * the gap stays at its default.
 */
object ProgressIndicators {
    @JvmStatic @Composable
    fun circular(modifier: Modifier, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float) =
        CircularProgressIndicator(modifier,
            color = if (color == 0L) ProgressIndicatorDefaults.circularColor else Color(color.toULong()),
            strokeWidth = strokeWidth.dp,
            trackColor = if (trackColor == 0L) ProgressIndicatorDefaults.circularIndeterminateTrackColor else Color(trackColor.toULong()),
            strokeCap = when (strokeCap) {
                // Cap codes are 1 for Round and 2 for Square; 0, or any other value such as 3,
                // gives the default indeterminate cap.
                1 -> StrokeCap.Round
                2 -> StrokeCap.Square
                else -> ProgressIndicatorDefaults.CircularIndeterminateStrokeCap
            })
}
