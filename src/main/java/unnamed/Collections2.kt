/*
 * Holds one empty list under three names, plus Compose's depth order for layout nodes. That
 * comparator is read by reflection when the object loads, so a missing class or field makes that
 * first use throw.
 */
package unnamed

/** The empty list of kotlin.collections. */
object Collections2 {
    /**
     * All three fields hold kotlin's shared read-only empty list.
     */
    @JvmField val EMPTY: List<Any?> = emptyList()
    @JvmField val EMPTY_LIST: List<Any?> = emptyList()
    @JvmField val emptyValue: List<Any?> = emptyList()

    /** compose ui's DepthSortedSet order: DepthSortedSetKt.DepthComparator (private there). */
    @Suppress("UNCHECKED_CAST")
    @JvmField val COMPARATOR: Comparator<Any?> = Class.forName("androidx.compose.ui.node.DepthSortedSetKt")
        .getDeclaredField("DepthComparator").apply { isAccessible = true }.get(null) as Comparator<Any?>
}
