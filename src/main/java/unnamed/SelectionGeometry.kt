@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE") // the selection magnifier's centre and SelectionManager are internal

package unnamed

import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.calculateSelectionMagnifierCenterAndroid
import androidx.compose.ui.unit.IntSize

/** Where the selection magnifier centres, from foundation's SelectionManager. */
object SelectionGeometry {
    /** A route tracker's (SwitchTask kind 24) handle has no magnifier: always the unspecified offset (NaN, NaN packed). */
    @JvmStatic
    fun handlePosition(tracker: Any, magnifierSize: Long, anchor: Any?): Long = 9205357640488583168L

    /**
     * The callers pass the anchor (an AnchorInfo) of the handle being dragged, which is the one
     * foundation's calculateSelectionMagnifierCenterAndroid centres on.
     */
    @JvmStatic
    fun handlePosition(manager: SelectionManager, magnifierSize: Long, anchor: Any?): Long =
        calculateSelectionMagnifierCenterAndroid(manager, IntSize(magnifierSize)).packedValue
}
