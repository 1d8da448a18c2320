package unnamed

/** kotlin.text.StringsKt: D = isBlank, K = removePrefix, U = take. */
object vu2 {
    @JvmStatic fun D(s: CharSequence): Boolean = s.isBlank()
    @JvmStatic fun K(s: String, prefix: CharSequence): String = s.removePrefix(prefix)
    @JvmStatic fun U(n: Int, s: String): String = s.take(n)
}
