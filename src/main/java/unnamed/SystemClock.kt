/*
 * Implements Clock with System.currentTimeMillis, which jumps if the device clock is changed.
 */
package unnamed

/** The wall clock, in epoch milliseconds. */
object SystemClock : Clock {
    override fun now(): Long = System.currentTimeMillis()
}
