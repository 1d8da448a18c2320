/*
 * Keeps the marker editor's icons and field labels as composable lambdas created once with the
 * object, so every use shares the same instances; each icon carries a content description for
 * accessibility.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The marker editor's fixed slots: its icon buttons' icons and its two field labels. */
object MarkerLambdas {
    /**
     * The icon slots take one argument so they fit a slot typed with a parameter; the argument is
     * never read.
     */
    @JvmField val dismissIcon: @Composable (Any?) -> Unit = { Icon(Icons.Filled.Close, "Close") }
    @JvmField val menuIcon: @Composable (Any?) -> Unit = { Icon(Icons.Filled.MoreVert, "More") }
    @JvmField val editIcon: @Composable (Any?) -> Unit = { Icon(Icons.Filled.Edit, "Edit") }
    @JvmField val deleteIcon: @Composable (Any?) -> Unit = { Icon(Icons.Filled.Delete, "Delete") }
    @JvmField val shareIcon: @Composable (Any?) -> Unit = { Icon(Icons.Filled.Share, "Share") }
    @JvmField val clearIcon: @Composable (Any?) -> Unit = { Icon(Icons.Filled.Clear, "Clear") }
    @JvmField val confirmIcon: @Composable (Any?) -> Unit = { Icon(Icons.Filled.Check, "Done") }

    /**
     * The labels take no argument and render plain text, matching a text field's label slot.
     */
    @JvmField val nameLabel: @Composable () -> Unit = { Text("Name") }
    @JvmField val noteLabel: @Composable () -> Unit = { Text("Note") }
}
