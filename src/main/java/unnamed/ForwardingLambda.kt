/*
 * Copies every value the flow emits into the producer's state and keeps suspending until the flow
 * ends or the coroutine is cancelled. Each emission overwrites the previous value, and the scope
 * argument is not read.
 */
package unnamed

import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * collectAsStateWithLifecycle's repeatOnLifecycle block: collects flow into the produced state, in
 * context unless that is empty. completion is the continuation slot of the lowered lambda (null).
 */
class ForwardingLambda(
    private val context: CoroutineContext,
    private val flow: Flow<Any?>,
    private val producer: ProduceStateScope<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    /**
     * An empty context needs no switch, so collection stays in the caller's context. Any other
     * context, such as a dispatcher, is entered with withContext for the whole collection.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (context == EmptyCoroutineContext) {
            flow.collect { producer.value = it }
        } else {
            withContext(context) { flow.collect { producer.value = it } }
        }
    }
}
