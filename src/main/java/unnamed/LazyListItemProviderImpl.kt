/*
 * Serves a lazy list's items to foundation's lazy layout. The count, content types and header
 * indexes come from the interval content. For keys, the key map is consulted first. Each item is
 * composed inside a pinnable slot, so a pinned item stays composed after it scrolls out of view.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE") // the lazy list's item provider types are internal to foundation
package unnamed

import androidx.collection.IntList
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListItemProvider
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem
import androidx.compose.runtime.Composable

/**
 * The lazy list's item provider (foundation's private LazyListItemProviderImpl): the items of the
 * interval content, each composed in its pinnable slot.
 */
class LazyListItemProviderImpl(
    private val state: LazyListState,
    private val intervalContent: LazyListIntervalContent,
    override val itemScope: LazyItemScopeImpl,
    override val keyIndexMap: LazyLayoutKeyIndexMap,
) : LazyListItemProvider {
    override val itemCount: Int
        get() = intervalContent.itemCount

    @Composable
    override fun Item(index: Int, key: Any) {
        LazyLayoutPinnableItem(key, index, state.pinnedItems) {
            // Finds the interval that holds this global index.
            val interval = intervalContent.intervals[index]
            val item: @Composable LazyItemScope.(Int) -> Unit = interval.value.item
            // The item lambda gets the index within its interval (an interval starting at 10 turns
            // global index 13 into 3) and is called with itemScope as its receiver.
            itemScope.item(index - interval.startIndex)
        }
    }

    /**
     * The key map answers first. The interval content's key is used only when the map returns null
     * for this index.
     */
    override fun getKey(index: Int): Any = keyIndexMap.getKey(index) ?: intervalContent.getKey(index)

    override fun getContentType(index: Int): Any? = intervalContent.getContentType(index)

    override val headerIndexes: IntList
        get() = intervalContent.headerIndexes

    override fun getIndex(key: Any): Int = keyIndexMap.getIndex(key)
}
