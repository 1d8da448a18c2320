/*
 * Flattens selection positions into single longs, so Java callers can read them without Compose
 * value classes.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE") // foundation's OffsetProvider is internal

package unnamed

import androidx.compose.foundation.text.selection.BaseTextPreparedSelection
import androidx.compose.foundation.text.selection.OffsetProvider

/** Selection positions as Java reads them: a handle's offset (x high, y low) and a text range. */
object SelectionOffsets {
    @JvmStatic
    fun provide(provider: OffsetProvider): Long = provider.provide().packedValue

    /** A prepared text selection's range, packed: start high, end low. */
    @JvmStatic
    fun selection(prepared: BaseTextPreparedSelection<*>): Long =
        (prepared.selection.start.toLong() shl 32) or (prepared.selection.end.toLong() and 0xffffffffL)
}
