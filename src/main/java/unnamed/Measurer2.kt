package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The drawing panels' fixed slots: the share icon, the bar's button texts and the note dialog's title. */
object Measurer2 {
    @JvmField val shareIcon: @Composable () -> Unit = { Icon(Icons.Filled.Share, "Share") }
    @JvmField val undoLabel: @Composable (Any?) -> Unit = { Text("Undo") }
    @JvmField val closeLabel: @Composable (Any?) -> Unit = { Text("Close") }
    @JvmField val sendLabel: @Composable (Any?) -> Unit = { Text("Send") }
    @JvmField val dialogHeader: @Composable () -> Unit = { Text("Add a note") }
}
