package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

/** foundation Spacer (an empty layout that only its modifier sizes and draws; Canvas lays out through it), and ComposeUiNode.Constructor. */
object LayoutNodes {
    @JvmField val constructor: () -> ComposeUiNode = ComposeUiNode.Constructor

    @JvmField val FACTORY: () -> ComposeUiNode = ComposeUiNode.Constructor

    @JvmStatic @Composable
    fun layout(modifier: Modifier) = Spacer(modifier)
}
