package unnamed

import androidx.compose.ui.unit.Dp

/** A Dp as Dp.toString prints it ("12.0.dp"). */
object DpFormatter {
    @JvmStatic fun format(value: Float): String = Dp(value).toString()
}
