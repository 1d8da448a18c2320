/*
 * Static Java entry points to the Kotlin collection functions the screens use. Each returns a new
 * collection or one element and leaves its input as it was.
 */
package unnamed

/**
 * kotlin.collections.CollectionsKt: E = joinToString, F = last, K = plus, M = reversed,
 * N = sortedWith, U = toSet, x = drop, z = first.
 */
object pv {
    @JvmStatic fun <T> E(
        it: Iterable<T>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?,
        transform: ((T) -> CharSequence)?, mask: Int,
    ): String = FirstKt.joinToString(it, separator, prefix, postfix, transform, mask)
    /**
     * F, and z below, throw NoSuchElementException on an empty list.
     */
    @JvmStatic fun <T> F(list: List<T>): T = list.last()
    /**
     * Copies c into a new list first, so c keeps its size; [1, 2] plus [2] gives [1, 2, 2].
     */
    @JvmStatic fun <T> K(c: Collection<T>, other: Iterable<T>): ArrayList<T> = ArrayList<T>(c).apply { addAll(other) }
    @JvmStatic fun <T> M(it: Iterable<T>): List<T> = it.reversed()
    @JvmStatic fun <T> N(it: Iterable<T>, comparator: Comparator<in T>): List<T> = it.sortedWith(comparator)
    @JvmStatic fun <T> U(it: Iterable<T>): Set<T> = it.toSet()
    /**
     * An n larger than the size gives an empty list, and a negative n throws
     * IllegalArgumentException.
     */
    @JvmStatic fun <T> x(it: Iterable<T>, n: Int): List<T> = it.drop(n)
    @JvmStatic fun <T> z(list: List<T>): T = list.first()
}
