/*
 * An abstract draw node carrying one pressed flag, false until something sets it.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DrawModifierNode

/** A node that counts open presses and reads as pressed while any lasts (material3's switch thumb). */
abstract class Size2Holder : Modifier.Node(), DrawModifierNode {
    var pressed = false
}
