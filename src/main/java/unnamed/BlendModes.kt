/*
 * Turns a packed compose BlendMode int into the platform BlendMode through compose's converter,
 * building the value class under the file-level suppression.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") // BlendMode's constructor is internal

package unnamed

import android.graphics.BlendMode as PlatformBlendMode
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.toAndroidBlendMode

/** compose ui's BlendMode (packed as its int) to the platform's. */
object BlendModes {
    /**
     * The platform BlendMode class exists only from API 29.
     */
    @JvmStatic fun toPlatform(blendMode: Int): PlatformBlendMode = BlendMode(blendMode).toAndroidBlendMode()
}
