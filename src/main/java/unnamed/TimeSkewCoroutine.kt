/*
 * Calls source.f.a with zero and delayMillis, passing (0, delayMillis) normally and (delayMillis,
 * 0) when reversed is true.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class TimeSkewCoroutine(
    private val reversed: Boolean,
    private val source: za,
    private val delayMillis: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val sop = source.f
        if (!reversed) {
            sop.a(0, delayMillis)
        } else {
            sop.a(delayMillis, 0)
        }
    }
}
