package unnamed

import androidx.compose.ui.focus.Focusability
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.FocusTargetModifierNode
import androidx.compose.ui.node.DelegatingNode

/**
 * The real focus target node, from the lowered call (focusability, onFocusChange, default mask):
 * the node delegates to it and reads its state.
 */
class FocusTracker(focusability: Int, onFocusChange: Function2<*, *, *>?, mask: Int) : DelegatingNode() {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val target = delegate(FocusTargetModifierNode(
        // Bit 0 of the mask leaves focusability at its default, Always (1); 0 is SystemDefined, 2 Never.
        if (mask and 1 != 0) Focusability.Always else when (focusability) { 0 -> Focusability.SystemDefined; 2 -> Focusability.Never; else -> Focusability.Always },
        onFocusChange as ((FocusState, FocusState) -> Unit)?))

    fun getState(): FocusState = target.focusState
}
