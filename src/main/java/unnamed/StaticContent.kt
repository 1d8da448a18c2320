package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The places screen's fixed slots: the folder dialog's title and its header buttons' contents. */
object StaticContent {
    @JvmField val folderDialogTitle: @Composable () -> Unit = { Text("Move to folder") }
    @JvmField val clearSelectionContent: @Composable () -> Unit = { Icon(Icons.Filled.Close, "Clear selection") }
    @JvmField val closeButtonContent: @Composable (Any?) -> Unit = { Text("Close") }
    @JvmField val moveToFolderContent: @Composable (Any?) -> Unit = { Text("Move to folder") }
}
