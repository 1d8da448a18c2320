package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/** Updater.set of the lowered layout nodes, under the names the screens call. */
object NodeUpdater {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun set(block: Function2<*, *, *>, composer: Composer, value: Any?) =
        Updater<Any>(composer).set(value, block as Any.(Any?) -> Unit)

    @JvmStatic
    fun setProperty(block: Function2<*, *, *>, composer: Composer, value: Any?) = set(block, composer, value)

    // The step newer Compose takes after the key hash; Compose 1.8.2 has none.
    @JvmStatic
    fun syncKeyHash(composer: Composer) {
    }

    @JvmStatic
    fun applyKeyHash(composer: Composer) = syncKeyHash(composer)

    @JvmStatic
    fun applyHash(composer: Composer) = syncKeyHash(composer)

    @JvmStatic
    fun applyPending(composer: Composer) = syncKeyHash(composer)

    @JvmStatic
    fun commit(composer: Composer) = syncKeyHash(composer)

    @JvmStatic
    fun update(composer: Composer) = syncKeyHash(composer)
}
