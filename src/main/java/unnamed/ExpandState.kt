/*
 * Reaches the private focus flag and redraw request of material3's indicator-line node through
 * reflection. Other code can then read or set the node's focus state and make its indicator line
 * redraw.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") // IndicatorLineNode is private to TextField.kt (public in bytecode)

package unnamed

import androidx.compose.material3.IndicatorLineNode

/** material3's IndicatorLineNode (TextFieldDefaults.indicatorLine), whose focus tracker ActionCoroutine variant 6 copies. */
internal typealias ExpandState = IndicatorLineNode

// focused and invalidateIndicator are private there; their public synthetic accessors are called.
private val indicatorNode = IndicatorLineNode::class.java

/**
 * Each access looks up a static accessor by name and invokes it with a null receiver, passing the
 * node as the argument. If the accessor is absent, NoSuchMethodException is thrown.
 */
internal var ExpandState.active: Boolean
    get() = indicatorNode.getMethod("access\$getFocused\$p", indicatorNode).invoke(null, this) as Boolean
    set(value) {
        indicatorNode.getMethod("access\$setFocused\$p", indicatorNode, Boolean::class.javaPrimitiveType).invoke(null, this, value)
    }

internal fun ExpandState.invalidate() {
    indicatorNode.getMethod("access\$invalidateIndicator", indicatorNode).invoke(null, this)
}
