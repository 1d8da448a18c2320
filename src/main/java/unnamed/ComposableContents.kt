package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The Bluetooth scan screen's button text (button content slot). */
object ComposableContents {
    @JvmField val scanButton: @Composable (Any?) -> Unit = { Text("Scan for radios") }
}
