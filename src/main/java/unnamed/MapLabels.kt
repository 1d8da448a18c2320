package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Button texts of the map sheets and the AI helper pairing steps (button content slots). */
object MapLabels {
    @JvmField val ACTION_LABEL: @Composable (Any?) -> Unit = { Text("OK") }
    @JvmField val RETRY_LABEL: @Composable (Any?) -> Unit = { Text("Try again") }
    @JvmField val COPY_ADDRESS_LABEL: @Composable (Any?) -> Unit = { Text("Copy address") }
    @JvmField val COPY_CODE_LABEL: @Composable (Any?) -> Unit = { Text("Copy code") }
}
