/*
 * Mirrors a few kotlin.collections functions for Java callers; joinToString forwards all of its
 * arguments, mask included, to FirstKt.
 */
package unnamed

/** kotlin.collections.CollectionsKt as the Java code calls it. */
object CollectionsKt {
    @JvmStatic fun <T> collectionSizeOrDefault(it: Iterable<T>, default: Int): Int = if (it is Collection<*>) it.size else default
    @JvmStatic fun <T> sizeOrDefault(it: Iterable<T>, default: Int): Int = if (it is Collection<*>) it.size else default
    @JvmStatic fun <T> flatten(it: Iterable<Iterable<T>>): List<T> = it.flatten()
    /**
     * take throws IllegalArgumentException for a negative n and returns every element when n
     * exceeds the size.
     */
    @JvmStatic fun <T> take(it: Iterable<T>, n: Int): List<T> = it.take(n)
    @JvmStatic fun <T> joinToString(
        it: Iterable<T>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?,
        transform: ((T) -> CharSequence)?, mask: Int,
    ): String = FirstKt.joinToString(it, separator, prefix, postfix, transform, mask)
}
