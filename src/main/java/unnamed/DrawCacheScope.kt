package unnamed

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Size

/** CacheDrawScope's size, which Java can't read (a value-class getter). */
object DrawCacheScope {
    @JvmStatic
    fun size(scope: CacheDrawScope): Size = scope.size
}
