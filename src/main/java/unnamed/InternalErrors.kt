/*
 * Throws an IllegalStateException carrying a message.
 */
package unnamed

/** The error the layout code raises when its own state is broken. */
object InternalErrors {
    /**
     * Because the return type is Nothing, callers can use fail wherever a value is expected, such
     * as after the elvis operator.
     */
    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)
}
