/*
 * Holds the parts of the mouse-wheel scroll state a loop needs. The static pollNext drains the
 * channel without suspending and folds every queued step into one.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.gestures.ScrollingLogic
import kotlinx.coroutines.channels.Channel

/**
 * What MultiStateCoroutine's mouse-wheel loop reads of foundation's MouseWheelScrollingLogic (whose
 * members are private): the scrolling logic, the channel of pending steps and the velocity tracker.
 */
internal class DragDriver(val axis: ScrollingLogic, val channel: Channel<DragSample>, val tracker: Tracker) {

    /** The per-axis velocity trackers the steps are added to. */
    class Tracker(val xTracker: Any, val yTracker: Any)

    companion object {
        // All steps already queued, merged into one; null when none is queued.
        @JvmStatic
        fun pollNext(channel: Channel<DragSample>): DragSample? {
            var sum: DragSample? = null
            while (true) {
                // tryReceive never suspends; an empty or closed channel ends the loop and returns
                // the sum so far.
                val next = channel.tryReceive().getOrNull() ?: return sum
                // Steps with offsets (1,0), (2,0) and (3,0) come back as one step at (6,0), with
                // the latest time and the first step's finished flag.
                sum = sum?.merge(next) ?: next
            }
        }
    }
}
