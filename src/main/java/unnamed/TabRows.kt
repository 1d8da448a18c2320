/*
 * Lets callers pass colours as packed longs and optional slots as nulls to material3 TabRow. A
 * colour of 0L selects TabRow's primary default, and a null slot leaves that parameter out.
 */
package unnamed

import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** material3 TabRow. The call carries no default mask: null and 0L stand for TabRow's defaults. */
object TabRows {
    @JvmStatic @Composable
    fun tabRow(selectedTabIndex: Int, modifier: Modifier?, containerColor: Long, contentColor: Long,
               indicator: (@Composable (List<TabPosition>) -> Unit)?, divider: (@Composable () -> Unit)?,
               tabs: @Composable () -> Unit) {
        // Any other value is read as a packed Color, so the long has to come from a Color's value.
        val container = if (containerColor == 0L) TabRowDefaults.primaryContainerColor else Color(containerColor.toULong())
        val content = if (contentColor == 0L) TabRowDefaults.primaryContentColor else Color(contentColor.toULong())
        // Branches on which slots were given so that each missing one is omitted and TabRow's own
        // default applies; indicator null with a divider given keeps the default indicator.
        if (indicator == null && divider == null) {
            TabRow(selectedTabIndex, modifier ?: Modifier, container, content, tabs = tabs)
        } else if (indicator == null) {
            // divider can't be null here, since the first branch took the case where both are
            // null; !! only narrows the type.
            TabRow(selectedTabIndex, modifier ?: Modifier, container, content, divider = divider!!, tabs = tabs)
        } else if (divider == null) {
            TabRow(selectedTabIndex, modifier ?: Modifier, container, content, indicator = indicator, tabs = tabs)
        } else {
            TabRow(selectedTabIndex, modifier ?: Modifier, container, content, indicator, divider, tabs)
        }
    }
}
