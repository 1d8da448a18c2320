package unnamed

/** The empty list of kotlin.collections. */
object Collections2 {
    @JvmField val EMPTY: List<Any?> = emptyList()
    @JvmField val EMPTY_LIST: List<Any?> = emptyList()
    @JvmField val emptyValue: List<Any?> = emptyList()
}
