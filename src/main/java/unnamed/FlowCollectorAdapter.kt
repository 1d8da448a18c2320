/*
 * Exposes a Flow2 as a Flow of R by casting each upstream item unchecked; both index branches do
 * the same thing.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowCollectorAdapter<T, R>(
  private val upstream: Flow2<T>,
  private val index: Byte
) : Flow<R> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<R>) = when (index.toInt()) {
        0 -> upstream.collect { t -> collector.emit(t as R) }
        else -> upstream.collect { t -> collector.emit(t as R) }
    }
}
