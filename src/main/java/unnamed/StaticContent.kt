/*
 * Fixed slot contents for the places screen, built once: two LabelRenderer instances picked by
 * number, and two lambdas drawing plain Text.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The places screen's fixed slots: the folder dialog's title ("Folder") and its header buttons' contents ("Done selecting"). */
object StaticContent {
    @JvmField val folderDialogTitle: nn0 = LabelRenderer(28)
    @JvmField val clearSelectionContent: nn0 = LabelRenderer(26)
    @JvmField val closeButtonContent: @Composable (Any?) -> Unit = { Text("Close") }
    @JvmField val moveToFolderContent: @Composable (Any?) -> Unit = { Text("Move to folder") }
}
