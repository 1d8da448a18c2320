package unnamed

/**
 * Both directions call the same method; only the argument order swaps, so reversed runs from
 * delayMillis down to 0.
 */
class TimeSkewCoroutine(
    private val reversed: Boolean,
    private val source: za,
    private val delayMillis: Long
) : suspend (u30) -> Unit {

    override suspend fun invoke(scope: u30) {
        val sop = source.f
        if (!reversed) {
            sop.a(0, delayMillis)
        } else {
            sop.a(delayMillis, 0)
        }
    }
}
