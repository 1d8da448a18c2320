/*
 * Writes a measured height into a caller-owned int array so that other code can read it
 * afterwards.
 */
package unnamed

import androidx.compose.ui.unit.IntSize

/** The map screen's size report: the measured height in px goes into the shared one-element holder. */
class IntArrayCallback(private val holder: IntArray, private val kind: Byte) : AnimationState {
    override fun invoke(p1: Any?): Any? {
        // The cast unboxes the IntSize; any other argument type throws ClassCastException.
        holder[0] = (p1 as IntSize).height
        return Unit
    }
}
