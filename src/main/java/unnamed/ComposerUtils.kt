package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/** Updater.set of the lowered layout nodes, under the names the screens call. */
object ComposerUtils {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun set(block: Function2<*, *, *>, composer: Composer, value: Any?) =
        Updater<Any>(composer).set(value, block as Any.(Any?) -> Unit)

    @JvmStatic
    fun update(block: Function2<*, *, *>, composer: Composer, value: Any?) = set(block, composer, value)

    @JvmStatic
    fun setValue(block: Function2<*, *, *>, composer: Composer, value: Any?) = set(block, composer, value)

    // The step newer Compose takes after the key hash; Compose 1.8.2 has none.
    @JvmStatic
    fun applyKeyHash(composer: Composer) {
    }

    @JvmStatic
    fun finishKeyHash(composer: Composer) = applyKeyHash(composer)

    @JvmStatic
    fun flushKeyHash(composer: Composer) = applyKeyHash(composer)

    @JvmStatic
    fun finishKey(composer: Composer) = applyKeyHash(composer)

    @JvmStatic
    fun markUpdated(composer: Composer) = applyKeyHash(composer)

    @JvmStatic
    fun beginUpdate(composer: Composer) = applyKeyHash(composer)

    @JvmStatic
    fun applyPending(composer: Composer) = applyKeyHash(composer)

    @JvmStatic
    fun disableReusing(composer: Composer) = applyKeyHash(composer)

    @JvmStatic
    fun endNode(composer: Composer) = applyKeyHash(composer)
}
