/*
 * Turns a compose BlendMode's packed int into its display name by building the value class through
 * its internal constructor, which the file-level suppression allows.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") // BlendMode's constructor is internal

package unnamed

import androidx.compose.ui.graphics.BlendMode

/** compose ui's BlendMode (packed as its int) by name, as BlendMode.toString gives it. */
object BlendModeNames {
    @JvmStatic fun nameOf(blendMode: Int): String = BlendMode(blendMode).toString()
}
