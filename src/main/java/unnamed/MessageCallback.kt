/*
 * Suspending callback that brings the chat list to a given row.
 */
package unnamed

/** Opens the chat at a row of its list (scrolls it there). */
fun interface MessageCallback {
    suspend fun open(index: Int)
}
