/*
 * Packs a cache draw scope's size into one long made of the two floats' raw bits.
 */
package unnamed

import androidx.compose.ui.draw.CacheDrawScope

/** CacheDrawScope's size, which Java can't read (a value-class getter): packed, width high, height low. */
object DrawCacheScope {
    @JvmStatic
    fun size(scope: CacheDrawScope): Long =
        (scope.size.width.toRawBits().toLong() shl 32) or (scope.size.height.toRawBits().toLong() and 0xffffffffL)
}
