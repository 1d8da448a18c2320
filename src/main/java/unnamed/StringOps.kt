/*
 * Exposes Kotlin string extensions to Java as static methods. take and truncate are the same call,
 * keep at most n chars, and throw on a negative n.
 */
package unnamed

/** kotlin.text string helpers. */
object StringOps {
    @JvmStatic fun contains(s: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = s.contains(other, ignoreCase)
    @JvmStatic fun isBlank(s: CharSequence): Boolean = s.isBlank()
    /**
     * Throws NoSuchElementException on empty input.
     */
    @JvmStatic fun lastChar(s: CharSequence): Char = s.last()
    // The part after the last colon, as "trk:<id>" keys give the radio id.
    @JvmStatic fun lastPart(s: String): String = s.substringAfterLast(':')
    @JvmStatic fun removePrefix(s: String, prefix: CharSequence): String = s.removePrefix(prefix)
    @JvmStatic fun take(n: Int, s: String): String = s.take(n)
    @JvmStatic fun truncate(n: Int, s: String): String = s.take(n)
    @JvmStatic fun trim(s: String): CharSequence = s.trim()
}
