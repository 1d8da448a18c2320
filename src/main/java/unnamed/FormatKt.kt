/*
 * Small helpers for string building, and single steps of a data-class hash. Each hash helper
 * computes (part + hash) * multiplier, so a hash is built by chaining one call per field and
 * feeding each result in as the next hash. The last four helpers build RuleNode descriptor steps
 * and the failure returned when no encoder fits.
 */
package unnamed

/** String concatenation and data-class hash helpers. */
object FormatKt {
    /**
     * Kotlin's + on a String? writes a null as "null", so concat(null, 1, "x", null) gives
     * "null1xnull".
     */
    @JvmStatic fun concat(a: String?, b: Any?, c: String?, d: Any?): String = a + b + c + d
    @JvmStatic fun concatInt(value: Int, prefix: String, suffix: String): String = prefix + value + suffix
    @JvmStatic fun wrapInt(value: Int, prefix: String, suffix: String): String = prefix + value + suffix
    @JvmStatic fun format(value: Any?, prefix: String, suffix: String): String = prefix + value + suffix
    @JvmStatic fun join(a: String?, b: Any?): String = a + b
    @JvmStatic fun format(a: String?, b: Int, c: String?, d: Int, e: String?): String = a + b + c + d + e
    @JvmStatic fun appendDouble(builder: StringBuilder, a: String?, value: Double, b: String?): StringBuilder =
        builder.append(a).append(value).append(b)
    /**
     * Plain Int arithmetic, so a large product wraps silently. hashDouble(1.0, 0, 31) is
     * 1.0.hashCode() multiplied by 31.
     */
    @JvmStatic fun hashDouble(value: Double, hash: Int, multiplier: Int): Int = (value.hashCode() + hash) * multiplier
    @JvmStatic fun combineHash(value: Double, hash: Int, multiplier: Int): Int = (value.hashCode() + hash) * multiplier
    /**
     * A null string counts as 0, so the step only multiplies the incoming hash.
     */
    @JvmStatic fun hashString(hash: Int, multiplier: Int, value: String?): Int = ((value?.hashCode() ?: 0) + hash) * multiplier
    /**
     * Boolean.hashCode is 1231 for true and 1237 for false, so combineBoolHash(0, 31, true) is
     * 38161.
     */
    @JvmStatic fun combineBoolHash(hash: Int, multiplier: Int, value: Boolean): Int = (value.hashCode() + hash) * multiplier

    // Encoder descriptor steps and the no-encoder failure of the datatransport stand-in (see Builders).
    @JvmStatic fun typeOf(type: Class<*>, inner: Any?): RuleNode = RuleNode(type, inner)
    /**
     * Uses the same RuleNode constructor shape as typeOf, with an Int tag in the first slot
     * instead of a class.
     */
    @JvmStatic fun projected(inner: Any?, tag: Int): RuleNode = RuleNode(tag, inner)
    @JvmStatic fun serializerFor(descriptor: Any?) {}
    /**
     * Returns the failure built by EncodingFailure.noEncoderFor instead of throwing it.
     */
    @JvmStatic fun cannotSerialize(value: Any): EncodingFailure = EncodingFailure.noEncoderFor(value)
}
