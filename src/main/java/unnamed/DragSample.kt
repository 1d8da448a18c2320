/*
 * An immutable scroll step that can be combined with a later one.
 */
package unnamed

import androidx.compose.ui.geometry.Offset

/**
 * One mouse-wheel scroll step (foundation's private MouseWheelScrollDelta): the packed Offset, its
 * time in ms, and the flag the dispatch loop stops on.
 */
class DragSample(val offset: Long, val time: Long, val finished: Boolean) {
    // Two queued steps become one: the offsets add, the later time wins, this step's flag stays.
    fun merge(next: DragSample): DragSample {
        // Offsets add per axis, so (3,4) plus (1,-2) is (4,2); times 100 and 140 give 140.
        val sum = Offset(offset) + Offset(next.offset)
        return DragSample(sum.packedValue, maxOf(time, next.time), finished)
    }
}
