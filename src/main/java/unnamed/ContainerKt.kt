package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The dialog window's private layout (children stacked at the top start, sized to the largest),
 * as foundation's Box, which lays out the same way.
 */
object ContainerKt {
    @JvmStatic @Composable
    fun container(modifier: Modifier, content: @Composable () -> Unit) = Box(modifier) { content() }
}
