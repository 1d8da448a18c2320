@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.material3.internal.draggableAnchors
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.material3.internal.DraggableAnchors as Anchors

/** material3's Modifier.draggableAnchors for a vertical sheet. */
object DraggableAnchors {
    // internal only because AnchoredDraggableState is; Java calls it as anchored
    @JvmStatic
    @JvmName("anchored")
    internal fun <T> anchored(modifier: Modifier, state: AnchoredDraggableState<T>, anchors: Effect): Modifier =
        modifier.draggableAnchors(state, Orientation.Vertical, anchors as (IntSize, Constraints) -> Pair<Anchors<T>, T>)
}
