/*
 * Feeds a gesture source's input to a pending prompt, gesture by gesture for index 0 and as events
 * otherwise, passing along the caller's scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class TripDataLoader(
    private val source: GestureSource,
    private val prompt: PendingPrompt,
    private val index: Byte
) {
    suspend fun run(scope: CoroutineScope) {
        when (index.toInt()) {
            0 -> source.awaitEach { prompt.onGesture(scope) }

            else -> source.awaitEvents { prompt.onEvents(scope) }
        }
    }
}
