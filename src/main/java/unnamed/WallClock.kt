/*
 * Each call reads System.currentTimeMillis and returns it boxed as a Long.
 */
package unnamed

/** The system clock, in epoch milliseconds. */
object WallClock : Supplier {
    override fun invoke(): Any = System.currentTimeMillis()
}
