package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider

/** A lazy layout's items as ColorAndSpanUtils.resolveIndex reads them: count, key at an index, index of a key. */
@OptIn(ExperimentalFoundationApi::class)
class KeyedList(val provider: LazyLayoutItemProvider) {
    @JvmField val keyIndex: KeyedList = this

    fun size(): Int = provider.itemCount

    fun keyAt(index: Int): Any = provider.getKey(index)

    fun indexOf(key: Any): Int = provider.getIndex(key)
}
