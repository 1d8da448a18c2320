/*
 * Kotlin string concatenation for Java callers; a null operand prints as "null", so concat(null,
 * "x") gives "nullx". concatLong and surround put the number after the prefix whatever the
 * parameter order: surround(5, "(", ")") gives "(5)".
 */
package unnamed

/** String concatenation helpers. */
object Strings {
    @JvmStatic fun concat(a: String?, b: String?): String = a + b
    @JvmStatic fun concat(a: String?, b: Any?, c: String?): String = a + b + c
    @JvmStatic fun concat(a: String?, b: String?, c: String?, d: String?): String = a + b + c + d
    @JvmStatic fun concat(a: String?, b: Int, c: String?, d: Int, e: String?): String = a + b + c + d + e
    @JvmStatic fun concatLong(value: Long, prefix: String): String = prefix + value
    @JvmStatic fun surround(value: Int, prefix: String, suffix: String): String = prefix + value + suffix
}
