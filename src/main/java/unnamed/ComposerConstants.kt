package unnamed

import androidx.compose.runtime.Composer

/** Composer.Empty, the value rememberedValue returns for an empty slot. */
object ComposerConstants {
    @JvmField val EMPTY: Any = Composer.Empty
    @JvmField val empty: Any = EMPTY
}
