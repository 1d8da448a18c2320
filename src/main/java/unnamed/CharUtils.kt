/*
 * Orders two char codes numerically, returning a negative, zero or positive int.
 */
package unnamed

/** Comparison of char codes. */
object CharUtils {
    @JvmStatic fun compare(first: Int, second: Int): Int = first.compareTo(second)
}
