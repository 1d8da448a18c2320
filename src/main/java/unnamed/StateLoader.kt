package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

class StateLoader(
    private val target: Any,
    private val index: Byte
) {
    /**
     * Casts target according to index, then either adds an AI helper, hands a sync route's
     * selection to its handler, or shows a pending prompt.
     */
    suspend fun run(): Any? = when (index.toInt()) {
        0 -> {
            val vm = target as MapViewModel
            vm.directory.addAiHelper()
        }

        1 -> {
            val vm = target as SyncRoute
            val route = vm.selection()
            // Nothing is handled when there is no selection or the handler is null.
            if (route != null) {
                val index = route.first as Route
                val entity = route.second as androidx.compose.ui.text.TextRange
                vm.handler?.handle(index, entity)
            }
            Unit
        }

        else -> {
            val prompt = target as PendingPrompt
            // Suspends until whoever holds the stored continuation resumes it, or until the
            // coroutine is cancelled.
            suspendCancellableCoroutine<Unit> { cont ->
                prompt.ui.visible.value = true
                prompt.continuation = cont
            }
            Unit
        }
    }
}
