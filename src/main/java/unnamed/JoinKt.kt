/*
 * Static helpers that Java calls to build strings and combine hash codes; each string helper
 * appends its parts in the order given, printing a null part as "null".
 */
package unnamed

/** String concatenation and data-class hash helpers. */
object JoinKt {
    @JvmStatic fun surround(a: String?, b: Any?, c: String?): String = a + b + c
    @JvmStatic fun concat(a: String?, b: Any?, c: String?): String = a + b + c
    @JvmStatic fun concatThree(a: String?, b: Any?, c: String?): String = a + b + c
    @JvmStatic fun concatInt(value: Int, prefix: String): String = prefix + value
    /**
     * Returns the text of the whole builder, including anything it held before.
     */
    @JvmStatic fun appendTwo(builder: StringBuilder, a: Any?, b: String?): String = builder.append(a).append(b).toString()
    @JvmStatic fun newBuilderWithStrings(a: String?, b: Any?, c: String?, d: Any?, e: String?): StringBuilder =
        StringBuilder().append(a).append(b).append(c).append(d).append(e)
    /**
     * One step of a data-class hash: the long's hash plus the running hash, times the multiplier;
     * hash 0, multiplier 31 and value 1 give (1 + 0) * 31 = 31.
     */
    @JvmStatic fun hashLong(hash: Int, multiplier: Int, value: Long): Int = (value.hashCode() + hash) * multiplier

    // The layout node's composite key hash set, as ComposeHelpers.applyKeyHash.
    @JvmStatic fun writeThenFinish(keyHash: Int, composer: androidx.compose.runtime.Composer, setKeyHash: Function2<*, *, *>, node: androidx.compose.runtime.Composer) =
        ComposeHelpers.applyKeyHash(keyHash, composer, setKeyHash, node)
}
