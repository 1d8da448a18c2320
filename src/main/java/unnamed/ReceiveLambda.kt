/*
 * Receives the next sample from channel while a child launched in scope awaits one frame after
 * another, so frames stay requested for the whole wait. The finally cancels that child whether
 * receive returns, throws on a closed channel or is cancelled, so the frame loop never outlives
 * the wait.
 */
package unnamed

import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The mouse-wheel loop's busy receive: waits for the next step while frames keep being requested,
 * so the frame clock stays busy until it arrives. completion and tag are the slots of the lowered
 * lambda (null, 3).
 */
class ReceiveLambda(
    private val channel: Channel<DragSample>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") tag: Int
) : suspend (CoroutineScope) -> DragSample {
    override suspend fun invoke(scope: CoroutineScope): DragSample {
        val job = scope.launch {
            while (isActive) {
                withFrameNanos { }
            }
        }
        try {
            return channel.receive()
        } finally {
            job.cancel()
        }
    }
}
