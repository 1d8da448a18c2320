/*
 * Producer for produceState: it runs MapLoadTask on the IO dispatcher and stores whatever the task
 * returns as the state's value.
 */
package unnamed

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The offline-maps screen's update check (produceState): the map cells on this phone that still
 * lack the public-land layer, worked out off the main thread by MapLoadTask (3).
 */
class ModelCallback(private val viewModel: MapViewModel, continuation: Any?, private val kind: Byte) :
    suspend (ProduceStateScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProduceStateScope<Any?>) {
        @Suppress("UNCHECKED_CAST")
        val check = MapLoadTask(viewModel, null, kind) as suspend CoroutineScope.() -> Any?
        scope.value = withContext(Dispatchers.IO, check)
    }
}
