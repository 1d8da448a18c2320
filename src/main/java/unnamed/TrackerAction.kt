package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

/**
 * The selection magnifier's center for a selection holder (ComposableLambdaImpl's magnifier
 * modifiers): unspecified while no handle is dragged, so the magnifier stays hidden.
 */
class TrackerAction(private val owner: Any?, private val magnifierSize: MutableState<Any?>, private val kind: Byte) : Supplier {
    // The holders keep no handle positions, so there is no point to magnify.
    override fun invoke(): Any? = Offset.Unspecified
}
