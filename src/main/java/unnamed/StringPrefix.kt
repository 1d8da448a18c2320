package unnamed

/** kotlin.text prefix and number helpers. */
class StringPrefix {
    companion object {
        @JvmStatic fun startsWith(s: String, prefix: String, ignoreCase: Boolean): Boolean = s.startsWith(prefix, ignoreCase)
        @JvmStatic fun toLongOrNull(radix: Int, s: String): Long? = s.toLongOrNull(radix)
        @JvmStatic fun copy(bytes: ByteArray): ByteArray = bytes.copyOf()
        @JvmStatic fun decode(bytes: ByteArray): String = bytes.decodeToString()
    }
}
