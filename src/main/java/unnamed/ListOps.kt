/*
 * Gathers Kotlin list helpers as JVM static methods that Java code can call.
 */
package unnamed

/** kotlin.collections list helpers. */
object ListOps {
    /** The flatMap helper's addAll: the elements first, then the collection they are added to. */
    @JvmStatic fun <T> addAll(elements: Iterable<T>, c: MutableCollection<in T>): Boolean = c.addAll(elements)
    /**
     * plus and concat return new lists and leave their inputs unchanged.
     */
    @JvmStatic fun <T> concat(c: Collection<T>, other: Iterable<T>): List<T> = c.plus(other)
    @JvmStatic fun <T> join(
        it: Iterable<T>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?,
        transform: ((T) -> CharSequence)?, mask: Int,
    ): String = FirstKt.joinToString(it, separator, prefix, postfix, transform, mask)
    @JvmStatic fun <T> plus(c: Collection<T>, element: T): List<T> = c.plus(element)
    /**
     * Removes and returns the last element. On an empty list lastIndex is -1, so removeAt throws
     * IndexOutOfBoundsException.
     */
    @JvmStatic fun <T> removeLast(list: MutableList<T>): T = list.removeAt(list.lastIndex)
}
