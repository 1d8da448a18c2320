/*
 * Static forwards to Kotlin string extensions for Java callers.
 */
package unnamed

/** kotlin.text.StringsKt as MainActivity calls it. */
object StringsKt {
    @JvmStatic fun isBlank(s: CharSequence): Boolean = s.isBlank()
    /**
     * Splits on whole-string delimiters; limit 0 means no limit, and a negative limit throws.
     */
    @JvmStatic fun split(s: CharSequence, delimiters: Array<String>, limit: Int): List<String> = s.split(*delimiters, limit = limit)
    /**
     * Returns the text after the first occurrence of delimiter, or missing when it is absent.
     */
    @JvmStatic fun substringAfter(delimiter: Char, s: String, missing: String): String = s.substringAfter(delimiter, missing)
    @JvmStatic fun take(n: Int, s: String): String = s.take(n)
}
