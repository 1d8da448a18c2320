/*
 * Reads material3's colour scheme straight from a Composer, so code that calls composables with an
 * explicit composer can fetch scheme colours. The file-level suppressions and opt-in give access
 * to the internal LocalColorScheme and Composer.consume. Colours go in and out as Color's packed
 * Long, turned back into a Color by toULong, not as ARGB words.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse

/** material3's color scheme colors and contentColorFor, read through the composer (packed colors). */
object ColorSchemes {
    // contentColorFor(color): the scheme's matching content color, else LocalContentColor
    @JvmStatic
    fun contentColorFor(color: Long, composer: Composer): Long =
        composer.consume(LocalColorScheme).contentColorFor(Color(color.toULong()))
            .takeOrElse { composer.consume(LocalContentColor) }.value.toLong()

    /**
     * Returns the scheme's scrim colour as stored, with no Unspecified fallback, unlike
     * contentColorFor.
     */
    @JvmStatic
    fun scrimColor(composer: Composer): Long = composer.consume(LocalColorScheme).scrim.value.toLong()
}
