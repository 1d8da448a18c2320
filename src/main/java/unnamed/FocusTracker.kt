/*
 * Wraps a FocusTargetModifierNode as a delegate, so this node takes part in focus through it.
 * getState reads that delegate's current focus state on every call.
 */
package unnamed

import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.FocusTargetModifierNode
import androidx.compose.ui.node.DelegatingNode

/**
 * The real focus target node, from the lowered call (focusability, onFocusChange, default mask):
 * the node delegates to it and reads its state.
 */
class FocusTracker(focusability: Int, onFocusChange: Function2<*, *, *>?, mask: Int) : DelegatingNode() {
    /**
     * The unchecked cast passes the callback on as a listener taking two FocusState values; its
     * argument types are not checked here.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val target = delegate(FocusTargetModifierNode(onFocusChange = onFocusChange as ((FocusState, FocusState) -> Unit)?))

    fun getState(): FocusState = target.focusState
}
