/*
 * Returns a new set without one element; the input set is unchanged.
 */
package unnamed

/** kotlin.collections set helpers. */
object SetOps {
    @JvmStatic fun <T> minus(set: Set<T>, element: T): Set<T> = set - element
}
