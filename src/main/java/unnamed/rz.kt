package unnamed

import androidx.compose.runtime.Composer

/** a is Composer.Empty. */
object rz {
    @JvmField val a: Any = Composer.Empty
}
