/*
 * Gathers Kotlin list builders as JVM static methods.
 */
package unnamed

/** kotlin.collections list builders. */
object Lists {
    /**
     * Returns a fresh ArrayList holding every inner list's elements in order; for example, [[1,
     * 2], [3]] gives [1, 2, 3].
     */
    @JvmStatic fun <T> flatten(it: Iterable<Iterable<T>>): ArrayList<T> = ArrayList(it.flatten())
    @JvmStatic fun <T> listCopy(it: Iterable<T>): List<T> = it.toList()
    /**
     * listOf, listOfArray and of return views backed by the array rather than copies.
     */
    @JvmStatic fun <T> listOf(elements: Array<out T>): List<T> = elements.asList()
    @JvmStatic fun <T> listOfArray(elements: Array<out T>): List<T> = elements.asList()
    @JvmStatic fun <T : Any> listOfNotNull(elements: Array<out T?>): List<T> = elements.filterNotNull()
    @JvmStatic fun <T> of(elements: Array<out T>): List<T> = elements.asList()
    @JvmStatic fun <T> singletonList(element: T): List<T> = listOf(element)

    // buildList in two steps, as the lowered code calls it: the builder, then its read-only list.
    @JvmStatic fun <T> newBuilder(): MutableList<T> = ArrayList()
    /**
     * toList copies, so adding to the builder later does not change the returned list.
     */
    @JvmStatic fun <T> build(builder: MutableList<T>): List<T> = builder.toList()
}
