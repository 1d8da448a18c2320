/*
 * JvmStatic makes the companion functions static for Java. copy and decode are the same UTF-8
 * decode, which replaces malformed bytes instead of throwing. toLongOrNull takes the radix first,
 * so toLongOrNull(16, "ff") gives 255.
 */
package unnamed

/** kotlin.text prefix and number helpers. */
class StringPrefix {
    companion object {
        @JvmStatic fun startsWith(s: String, prefix: String, ignoreCase: Boolean): Boolean = s.startsWith(prefix, ignoreCase)
        @JvmStatic fun toLongOrNull(radix: Int, s: String): Long? = s.toLongOrNull(radix)
        // A text field of a radio message (UTF-8 bytes) as a string.
        @JvmStatic fun copy(bytes: ByteArray): String = bytes.decodeToString()
        @JvmStatic fun decode(bytes: ByteArray): String = bytes.decodeToString()
    }
}
