/*
 * Turns a run block that needs a frame clock into a one-argument suspend function by fixing the
 * clock at construction; invoke runs the block with the given scope as its receiver.
 */
package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.CoroutineScope

/**
 * The Recomposer runner's block, run in its own scope with the parent frame clock. completion and
 * tag are the slots of the lowered lambda (null, 20).
 */
class BlockLambda(
    private val block: suspend CoroutineScope.(MonotonicFrameClock) -> Unit,
    private val clock: MonotonicFrameClock,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") tag: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = block(scope, clock)
}
