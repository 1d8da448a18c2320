package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/** t is Updater.set for the composite key hash; i and k build strings. */
object eh0 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun t(value: Int, composer: Composer, block: Function2<*, *, *>, node: Composer) =
        Updater<Any>(composer).set(value, block as Any.(Int) -> Unit)

    @JvmStatic
    fun i(value: Int, prefix: String): String = prefix + value

    @JvmStatic
    fun k(first: Any?, second: Any?, third: Any?): String = "$first$second$third"
}
