/*
 * Boxes a packed colour as a Color object, for callers typed Object.
 */
package unnamed

/** A packed colour boxed as Compose's Color, as a composition local provides it. */
object ColorValue {
    @JvmStatic
    fun box(color: Long): Any = color.asColor()
}
