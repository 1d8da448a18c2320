/*
 * Gives a Collection's size; any other Iterable gets the given default instead.
 */
package unnamed

/** kotlin.collections.CollectionsKt: o = collectionSizeOrDefault. */
object qv {
    @JvmStatic fun <T> o(it: Iterable<T>, default: Int): Int = if (it is Collection<*>) it.size else default
}
