/*
 * Defines small value classes for settings, counts, times, list items, records and map points. It
 * also defines savers that store a setting as its int code and restore it through a
 * ComposableLambda case. The restored object must be of the expected class, or the cast throws
 * ClassCastException.
 */
package unnamed

import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver

// Small values ComposableLambda's cases rebuild from saved state, and the savers that store them.

/** A setting's mode, saved as its code. */
class ModeCode(@JvmField val code: Int)

/** A setting's style, saved as its code. */
class StyleCode(@JvmField val code: Int)

/** A mode setting and whether it is on. */
class DefaultConfig(@JvmField val code: Int, @JvmField val enabled: Boolean)

/** A style setting and whether it is on. */
class StyleConfig(@JvmField val code: Int, @JvmField val enabled: Boolean)

/** A saved count. */
class CountValue(@JvmField val value: Int)

/** A saved time in milliseconds. */
class TimeValue(@JvmField val value: Long)

/** What an item entry shows now. */
fun interface ItemContent {
    fun current(): Any?
}

/** A keyed list item and its content. */
class ItemEntry(@JvmField val key: Any?, @JvmField val content: ItemContent)

/** A four-field record read from a '|'-separated line. */
class RecordEntry(@JvmField val first: String, @JvmField val second: String, @JvmField val number: Long, @JvmField val fourth: String)

/** A point on the map in degrees. */
class GeoPoint(@JvmField val latitude: Double, @JvmField val longitude: Double)

/** The fields of a '|'-separated line are percent-encoded, so a field may hold '|'. */
object TextCodec {
    @JvmStatic
    fun decode(text: String): String = Uri.decode(text)
}

/** The selectable texts and the selection across them, restored by ComposableLambda case 16. */
class SelectionRegistry {
    /**
     * Starts with an empty list and no selection. Both are snapshot state, so composables that
     * read them recompose when either one is replaced.
     */
    @JvmField val selectables = mutableStateOf<Any?>(emptyList<Route>())
    @JvmField val selection = mutableStateOf<Any?>(null)
}

/** Savers for ModeCode and StyleCode: each saves its code and restores through ComposableLambda. */
object SettingSavers {
    @JvmField
    val modeSaver: Saver<ModeCode, Any> = Saver({ it.code }, { ComposableLambda(2.toByte()).invoke(it) as ModeCode })

    @JvmField
    val styleSaver: Saver<StyleCode, Any> = Saver({ it.code }, { ComposableLambda(5.toByte()).invoke(it) as StyleCode })
}
