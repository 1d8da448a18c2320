/*
 * Unpacks a menu call's long-packed offset and colour and its float elevation into the types
 * material3's DropdownMenu expects, and replaces null objects with DropdownMenu's defaults.
 */
@file:JvmName("LoweredMenu")

package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties

/**
 * material3 DropdownMenu for the lowered calls of e8 and Menus, whose offset and colour are value classes.
 * The calls pass DropdownMenu's parameters without shadowElevation and border, and one changed int, so
 * this is a top-level function: an object's receiver would take a second changed int.
 */
// The calls carry no default mask: null, 0L and 0f stand for DropdownMenu's defaults.
@Composable
fun dropdownMenu(expanded: Boolean, onDismissRequest: () -> Unit, modifier: Modifier?, offset: Long,
                 scrollState: ScrollState?, properties: PopupProperties?, shape: Shape?, containerColor: Long,
                 tonalElevation: Float, content: @Composable ColumnScope.() -> Unit) {
    // offset carries x as float bits in its high 32 bits and y in its low 32 bits, each read as
    // dp, so 0L gives DpOffset(0.dp, 0.dp). A null scrollState is remembered here so it survives
    // recomposition. A containerColor of 0L picks MenuDefaults.containerColor, and any other value
    // is read as packed Color bits.
    DropdownMenu(
        expanded, onDismissRequest, modifier ?: Modifier,
        DpOffset(Float.fromBits((offset shr 32).toInt()).dp, Float.fromBits(offset.toInt()).dp),
        scrollState ?: rememberScrollState(), properties ?: PopupProperties(focusable = true),
        shape ?: MenuDefaults.shape,
        if (containerColor == 0L) MenuDefaults.containerColor else Color(containerColor.toULong()),
        tonalElevation.dp, content = content,
    )
}
