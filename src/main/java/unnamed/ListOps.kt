package unnamed

/** kotlin.collections list helpers. */
object ListOps {
    @JvmStatic fun <T> addAll(c: MutableCollection<in T>, elements: Iterable<T>): Boolean = c.addAll(elements)
    @JvmStatic fun <T> concat(c: Collection<T>, other: Iterable<T>): List<T> = c.plus(other)
    @JvmStatic fun <T> join(
        it: Iterable<T>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?,
        transform: ((T) -> CharSequence)?, mask: Int,
    ): String = FirstKt.joinToString(it, separator, prefix, postfix, transform, mask)
    @JvmStatic fun <T> plus(c: Collection<T>, element: T): List<T> = c.plus(element)
    @JvmStatic fun <T> removeLast(list: MutableList<T>): T = list.removeAt(list.lastIndex)
}
