/*
 * Throws the exceptions behind kotlin's checks: fail always throws IllegalStateException, and
 * requireNonNull throws NullPointerException only for a null value.
 */
package unnamed

/** The check helpers of kotlin (error, require). */
object Checks {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun requireNonNull(message: String, value: Any?) {
        if (value == null) throw NullPointerException(message)
    }
}
