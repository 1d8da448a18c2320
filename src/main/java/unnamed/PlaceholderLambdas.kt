/*
 * Holds three composable lambdas, each drawing one Material filled icon with a content description
 * for accessibility services. Because they are fields of an object, the same lambda instances are
 * reused on every recomposition instead of being recreated.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** The map overlay's icon slots: the floating buttons' icons and the header's trailing icon. */
object PlaceholderLambdas {
    @JvmField val iconButtonIcon: @Composable () -> Unit = { Icon(Icons.Filled.LocationOn, "Center on me") }
    @JvmField val closeButtonIcon: @Composable () -> Unit = { Icon(Icons.Filled.Close, "Close") }
    @JvmField val headerTrailingIcon: @Composable () -> Unit = { Icon(Icons.Filled.KeyboardArrowDown, "Collapse") }
}
