/*
 * Exposes Kotlin collection extension functions as static methods that Java code can call. Methods
 * that build lists return new collections and never change their inputs. The joinToString family
 * reads a bit mask that chooses Kotlin's default for each argument marked as omitted.
 */
package unnamed


/** kotlin.collections helpers as the Java code calls them. */
object FirstKt {
    /**
     * Returns a new ArrayList with the element added at the end. withBase gives the same result.
     */
    @JvmStatic fun <T> append(c: Collection<T>, element: T): ArrayList<T> = ArrayList(c.plus(element))
    @JvmStatic fun <T> withBase(c: Collection<T>, base: T): ArrayList<T> = ArrayList(c.plus(base))
    /**
     * For example, plus([1, 2], [3]) gives a new ArrayList [1, 2, 3]; concat and merge give the
     * same contents as a read-only List.
     */
    @JvmStatic fun <T> plus(c: Collection<T>, other: Iterable<T>): ArrayList<T> = ArrayList(c.plus(other))
    @JvmStatic fun <T> concat(c: Collection<T>, other: Iterable<T>): List<T> = c.plus(other)
    @JvmStatic fun <T> merge(c: Collection<T>, other: Iterable<T>): List<T> = c.plus(other)
    /**
     * Kotlin's toSet drops duplicates and keeps the elements in first-seen order.
     */
    @JvmStatic fun <T> asSet(it: Iterable<T>): Set<T> = it.toSet()
    @JvmStatic fun <T> toSet(it: Iterable<T>): Set<T> = it.toSet()
    @JvmStatic fun <T> copyToList(it: Iterable<T>): List<T> = it.toList()
    @JvmStatic fun <T> singletonOrEmpty(it: Iterable<T>): List<T> = it.toList()
    @JvmStatic fun <T> toMutableList(c: Collection<T>): MutableList<T> = c.toMutableList()
    /**
     * Keeps the first occurrence of each element, in order; for example, [2, 1, 2] gives [2, 1].
     */
    @JvmStatic fun <T> distinct(it: Iterable<T>): List<T> = it.distinct()
    /**
     * first throws NoSuchElementException on an empty iterable, while firstOrNull returns null
     * instead.
     */
    @JvmStatic fun <T> first(it: Iterable<T>): T = it.first()
    @JvmStatic fun <T> firstOrNull(it: Iterable<T>): T? = it.firstOrNull()
    /**
     * take throws IllegalArgumentException for a negative n and returns every element when n
     * exceeds the size.
     */
    @JvmStatic fun <T> take(it: Iterable<T>, n: Int): List<T> = it.take(n)
    /**
     * Both sorts are stable and return a new list, leaving the input untouched.
     */
    @JvmStatic fun <T : Comparable<T>> sorted(it: Iterable<T>): List<T> = it.sorted()
    @JvmStatic fun <T> sorted(it: Iterable<T>, comparator: Comparator<in T>): List<T> = it.sortedWith(comparator)
    @JvmStatic fun <T> sortedWith(it: Iterable<T>, comparator: Comparator<in T>): List<T> = it.sortedWith(comparator)
    /**
     * Unboxes each Byte into a new primitive array in iteration order.
     */
    @JvmStatic fun toByteArray(c: Collection<Byte>): ByteArray = c.toByteArray()

    // The int last is the mask of defaulted arguments, bit by bit: separator, prefix, postfix,
    // limit, truncated, transform (as CollectionsKt.joinToString$default takes it).
    @JvmStatic fun <T> joinToString(
        it: Iterable<T>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?,
        transform: ((T) -> CharSequence)?, mask: Int,
    ): String = it.joinToString(
        if (mask and 1 != 0) ", " else separator!!, if (mask and 2 != 0) "" else prefix!!,
        if (mask and 4 != 0) "" else postfix!!, transform = if (mask and 32 != 0) null else transform)
    /**
     * joinToString$default, joinAll and joinText all forward unchanged to joinToString. With mask
     * 7, the three given strings are ignored and [a, b] yields "a, b". With mask 0, a null
     * separator, prefix or postfix throws NullPointerException at !!. Bits 8 and 16 are never
     * read, so the limit and truncation marker always take Kotlin's defaults. Bit 32 drops the
     * transform, so elements are joined by their toString.
     */
    @JvmStatic fun <T> `joinToString$default`(
        it: Iterable<T>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?,
        transform: ((T) -> CharSequence)?, mask: Int,
    ): String = joinToString(it, separator, prefix, postfix, transform, mask)
    @JvmStatic fun <T> joinAll(
        it: Iterable<T>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?,
        transform: ((T) -> CharSequence)?, mask: Int,
    ): String = joinToString(it, separator, prefix, postfix, transform, mask)
    @JvmStatic fun <T> joinText(
        it: Iterable<T>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?,
        transform: ((T) -> CharSequence)?, mask: Int,
    ): String = joinToString(it, separator, prefix, postfix, transform, mask)
}
