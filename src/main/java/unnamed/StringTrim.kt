/*
 * Exposes Kotlin string extensions to Java as static methods; take and takeFirst are one call.
 * trimText cuts Unicode whitespace from both ends and hands it back typed as CharSequence.
 */
package unnamed

/** kotlin.text string helpers. */
object StringTrim {
    @JvmStatic fun contains(s: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = s.contains(other, ignoreCase)
    @JvmStatic fun isBlank(s: CharSequence): Boolean = s.isBlank()
    @JvmStatic fun removePrefix(s: String, prefix: CharSequence): String = s.removePrefix(prefix)
    @JvmStatic fun take(n: Int, s: String): String = s.take(n)
    @JvmStatic fun takeFirst(n: Int, s: String): String = s.take(n)
    @JvmStatic fun trimText(s: String): CharSequence = s.trim()
}
