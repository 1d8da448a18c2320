/*
 * One shared composable that draws the fixed label Save and ignores its argument.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The settings dialog's button text (button content slot). */
object DialogContent {
    @JvmField val BUTTON_LABEL: @Composable (Any?) -> Unit = { Text("Save") }
}
