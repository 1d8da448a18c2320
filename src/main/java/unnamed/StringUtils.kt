/*
 * Gives Java static access to Kotlin string extensions and Compose padding modifiers. Kotlin
 * default arguments become explicit values plus a bit mask, and a set bit means that parameter
 * takes its default: 0 for the paddings, start 0 for indexOfChar, and limit 0 (no limit) for
 * split. W and trim are the same call, as are padSymmetric and paddingSymmetric, and padEach and
 * paddingDefaults.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** kotlin.text string helpers and the padding modifiers, as the Java code calls them. */
object StringUtils {
    @JvmStatic fun W(s: String): CharSequence = s.trim()
    @JvmStatic fun trim(s: String): CharSequence = s.trim()
    /**
     * Removes every trailing c, not just one: "1.500" with '0' gives "1.5".
     */
    @JvmStatic fun trimEnd(s: String, c: Char): String = s.trimEnd(c)
    @JvmStatic fun isBlank(s: CharSequence): Boolean = s.isBlank()
    /**
     * Null counts as empty, so null gives false.
     */
    @JvmStatic fun isNotEmpty(s: CharSequence?): Boolean = !s.isNullOrEmpty()
    @JvmStatic fun concat(a: String, b: String): String = a + b
    /**
     * Two nulls compare equal; ignoreCase decides whether letter case matters.
     */
    @JvmStatic fun equalsIgnoreCase(a: String?, b: String?, ignoreCase: Boolean): Boolean = a.equals(b, ignoreCase)
    @JvmStatic fun firstCharOrNull(s: CharSequence): Char? = s.firstOrNull()
    /**
     * Returns -1 when c is absent; with mask 2 the search starts at 0.
     */
    @JvmStatic fun indexOfChar(s: CharSequence, c: Char, start: Int, mask: Int): Int =
        s.indexOf(c, if (mask and 2 != 0) 0 else start)
    @JvmStatic fun removePrefix(s: String, prefix: CharSequence): String = s.removePrefix(prefix)
    @JvmStatic fun split(s: CharSequence, delimiters: CharArray, limit: Int, mask: Int): List<String> =
        s.split(*delimiters, limit = if (mask and 4 != 0) 0 else limit)
    @JvmStatic fun startsWith(s: String, prefix: String, ignoreCase: Boolean): Boolean = s.startsWith(prefix, ignoreCase)
    /**
     * Splits at the first delimiter, so ':' on "a:b:c" gives "b:c". When the delimiter is absent,
     * missing comes back.
     */
    @JvmStatic fun substringAfter(delimiter: Char, s: String, missing: String): String = s.substringAfter(delimiter, missing)
    @JvmStatic fun take(n: Int, s: String): String = s.take(n)

    /**
     * The Float values become dp; Compose rejects negative padding.
     */
    @JvmStatic fun padding(m: Modifier, all: Float): Modifier = m.padding(all.dp)
    @JvmStatic fun padding(m: Modifier, horizontal: Float, vertical: Float): Modifier =
        m.padding(horizontal = horizontal.dp, vertical = vertical.dp)
    // mask bit 0: horizontal left at 0, bit 1: vertical left at 0
    @JvmStatic fun paddingSymmetric(m: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        m.padding(horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp, vertical = if (mask and 2 != 0) 0.dp else vertical.dp)
    @JvmStatic fun padSymmetric(m: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        paddingSymmetric(m, horizontal, vertical, mask)
    // mask bits 0-3: start, top, end, bottom left at 0
    @JvmStatic fun paddingDefaults(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        m.padding(
            start = if (mask and 1 != 0) 0.dp else start.dp, top = if (mask and 2 != 0) 0.dp else top.dp,
            end = if (mask and 4 != 0) 0.dp else end.dp, bottom = if (mask and 8 != 0) 0.dp else bottom.dp)
    /**
     * Same as paddingDefaults. For example, mask 10 (bits 2 and 8) with 8, 4, 8, 4 gives start 8,
     * top 0, end 8, bottom 0; start and end follow the layout direction.
     */
    @JvmStatic fun padEach(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        paddingDefaults(m, start, top, end, bottom, mask)
}
