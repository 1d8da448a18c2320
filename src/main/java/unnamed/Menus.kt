package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.PopupProperties

/** material3 DropdownMenu, as LoweredMenu.dropdownMenu: null, 0L and 0f stand for its defaults. */
object Menus {
    @JvmStatic @Composable
    fun dropdownMenu(expanded: Boolean, onDismissRequest: () -> Unit, modifier: Modifier?, offset: Long,
                     scrollState: ScrollState?, properties: PopupProperties?, shape: Shape?, containerColor: Long,
                     tonalElevation: Float, content: @Composable ColumnScope.() -> Unit) =
        LoweredMenu.dropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape,
            containerColor, tonalElevation, content)
}
