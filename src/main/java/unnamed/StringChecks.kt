/*
 * Static prefix checks callable from Java; p and startsWith make the same call and honour
 * ignoreCase.
 */
package unnamed

/** kotlin.text prefix checks: p = startsWith. */
object StringChecks {
    @JvmStatic fun p(s: String, prefix: String, ignoreCase: Boolean): Boolean = s.startsWith(prefix, ignoreCase)
    @JvmStatic fun startsWith(s: String, prefix: String, ignoreCase: Boolean): Boolean = s.startsWith(prefix, ignoreCase)
    // The message of an error(...) call, made a String.
    @JvmStatic fun check(message: Any?): String = message.toString()
}
