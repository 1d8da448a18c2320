/*
 * Exposes Kotlin string extensions to Java as static methods. In split, a mask with 4 set forces
 * limit 0, which means no limit: split("a,b,c", [','], 2, 4) gives a, b and c, while mask 0 gives
 * a and "b,c". A negative limit throws.
 */
package unnamed

/** kotlin.text string helpers. */
object StringHelpers {
    @JvmStatic fun contains(s: CharSequence, c: Char): Boolean = s.contains(c)
    @JvmStatic fun firstCharOrNull(s: CharSequence): Char? = s.firstOrNull()
    @JvmStatic fun isBlank(s: CharSequence): Boolean = s.isBlank()
    @JvmStatic fun removePrefix(s: String, prefix: CharSequence): String = s.removePrefix(prefix)
    // mask bit 1 leaves ignoreCase false, bit 2 the limit at 0
    @JvmStatic fun split(s: CharSequence, delimiters: CharArray, limit: Int, mask: Int): List<String> =
        s.split(*delimiters, limit = if (mask and 4 != 0) 0 else limit)
    /**
     * Removes Unicode whitespace at both ends, which is wider than what Java's String.trim cuts.
     */
    @JvmStatic fun trim(s: String): CharSequence = s.trim()
    /**
     * Keeps at most n chars: a shorter string comes back whole, and a negative n throws.
     */
    @JvmStatic fun truncate(n: Int, s: String): String = s.take(n)
}
