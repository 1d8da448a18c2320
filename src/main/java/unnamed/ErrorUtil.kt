/*
 * Forwards all five parts unchanged to ErrorThrower.throwFormattedFour and does no checking or
 * formatting of its own.
 */
package unnamed

/** Throws IllegalArgumentException with the five parts joined (ErrorThrower.throwFormattedFour). */
object ErrorUtil {
    @JvmStatic
    fun failArgument(prefix: String?, a: Any?, b: Any?, c: Any?, d: Any?) = ErrorThrower.throwFormattedFour(prefix, a, b, c, d)
}
