/*
 * Exposes kotlin's collection functions to Java callers; addAllTo returns the same destination it
 * filled.
 */
package unnamed

/** kotlin.collections helpers. */
object CollectionHelpers {
    @JvmStatic fun <T, C : MutableCollection<in T>> addAllTo(it: Iterable<T>, destination: C): C = it.toCollection(destination)
    /**
     * An empty iterable averages to NaN.
     */
    @JvmStatic fun average(it: Iterable<Double>): Double = it.average()
    /**
     * distinct, like toSet, keeps the first occurrence of each element in encounter order.
     */
    @JvmStatic fun <T> distinct(it: Iterable<T>): List<T> = it.distinct()
    @JvmStatic fun <T> sizeOrDefault(it: Iterable<T>, default: Int): Int = if (it is Collection<*>) it.size else default
    @JvmStatic fun <T> toList(it: Iterable<T>): List<T> = it.toList()
    @JvmStatic fun <T> toSet(it: Iterable<T>): Set<T> = it.toSet()
    @JvmStatic fun <T : Comparable<T>> toSortedList(it: Iterable<T>): List<T> = it.sorted()
}
