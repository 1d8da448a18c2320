package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The group dialog's title slot, under the name the group screen passes it by. */
object ScaffoldDefaults {
    @JvmField val contentWindowInsets: @Composable () -> Unit = { Text("Group") }
}
