package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The marker editor dialog's title slot. */
object DialogBlocks {
    @JvmField val title: @Composable () -> Unit = { Text("Marker") }
}
