/*
 * Wraps a SaveableStateHolder so each lazy item's state is kept by key, and delegates the registry
 * part to its own SaveableStateRegistry. SaveableStateProvider uses a DisposableEffect to track
 * which keys have left the composition. performSave clears those keys' state from the wrapped
 * holder before the registry saves.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry

/**
 * A lazy list's saveable state holder: items' saved state lives in its own registry, and the
 * state of items that left the composition is dropped from the wrapped holder when saving.
 */
class LazySaveableStateHolder(
    private val wrappedRegistry: SaveableStateRegistry,
    private val wrappedHolder: SaveableStateHolder
) : SaveableStateRegistry by wrappedRegistry, SaveableStateHolder {

    /**
     * Builds the registry from earlier restored values. A value can be saved only if the parent
     * registry accepts it; with no parent, every value is accepted.
     */
    constructor(
        parentRegistry: SaveableStateRegistry?,
        restoredValues: Map<String, List<Any?>>?,
        wrappedHolder: SaveableStateHolder
    ) : this(SaveableStateRegistry(restoredValues) { parentRegistry?.canBeSaved(it) ?: true }, wrappedHolder)

    /**
     * Holds keys whose provider was disposed and has not been composed again since.
     */
    private val previouslyComposedKeys = mutableSetOf<Any>()

    override fun performSave(): Map<String, List<Any?>> {
        // Keys that are not composed now are saved only by the wrapped registry's own providers.
        previouslyComposedKeys.forEach { wrappedHolder.removeState(it) }
        return wrappedRegistry.performSave()
    }

    @Composable
    override fun SaveableStateProvider(key: Any, content: @Composable () -> Unit) {
        wrappedHolder.SaveableStateProvider(key, content)
        // Keyed on key, so the effect restarts only for a new key. Entering takes the key out of
        // the disposed set, and disposal puts it back.
        DisposableEffect(key) {
            previouslyComposedKeys -= key
            onDispose { previouslyComposedKeys += key }
        }
    }

    override fun removeState(key: Any) {
        wrappedHolder.removeState(key)
    }
}
