/*
 * Compares two packed colours after turning both back into Color.
 */
package unnamed

/** Color equality on packed values. */
object ColorMath {
    @JvmStatic fun sameColor(first: Long, second: Long): Boolean = first.asColor() == second.asColor()
}
