/*
 * Holds one composable lambda that ignores its argument and shows the text "Export".
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The export panel's button text (button content slot). */
object PanelContent {
    @JvmField val BUTTON_LABEL: @Composable (Any?) -> Unit = { Text("Export") }
}
