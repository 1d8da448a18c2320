/*
 * Extension properties that read and write MutableLongList's backing array and element count
 * directly. Setting rangeBuffer changes the size without touching the array, so it must stay
 * within text's length.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") // LongList's content and _size are published-internal
package unnamed

import androidx.collection.MutableLongList

// The backing array and the size of androidx.collection's long list, under the names its inlined
// addAll uses.
var MutableLongList.text: LongArray
    get() = content
    set(value) {
        content = value
    }

var MutableLongList.rangeBuffer: Int
    get() = _size
    set(value) {
        _size = value
    }
