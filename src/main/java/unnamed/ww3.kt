package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/** Updater of the lowered layout nodes: c is Updater.set. */
object ww3 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(block: Function2<*, *, *>, composer: Composer, value: Any?) =
        Updater<Any>(composer).set(value, block as Any.(Any?) -> Unit)

    // The step newer Compose takes after the key hash; Compose 1.8.2 has none.
    @JvmStatic
    fun b(composer: Composer) {
    }
}
