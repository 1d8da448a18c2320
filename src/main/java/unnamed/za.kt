/*
 * Wraps a TimeSpan, the suspending step that plays a change between two millisecond offsets;
 * because callers pass both ends, one step serves either direction.
 */
package unnamed

/**
 * What TimeSkewCoroutine drives: [f] plays a change over a span of time, from one offset (ms) to
 * another, forwards (0 to the delay) or backwards (the delay to 0).
 */
class za(@JvmField val f: TimeSpan)

/** Plays a change from [fromMillis] to [toMillis]. */
fun interface TimeSpan {
    suspend fun a(fromMillis: Long, toMillis: Long)
}
