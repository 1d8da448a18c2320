/*
 * Keeps a remembered value registered with a saved-state registry. Registration starts in
 * onRemembered and ends in onForgotten or onAbandoned. SaveableUpdater runs update after each
 * composition, which swaps in the new value and re-registers only when the registry or key
 * changed. The provider reads value lazily, so each save captures the latest value through the
 * current converter.
 */
package unnamed

import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.SaverScope

/**
 * What rememberSaved keeps in the composition (runtime-saveable's private SaveableHolder): the
 * value with the inputs it was made for, registered with the registry under its key while
 * remembered, so the registry saves it through the converter.
 */
class SaveableHolder(
    private var converter: ValueConverter,
    private var registry: SaveableStateRegistry?,
    private var key: String,
    @JvmField var value: Any?,
    @JvmField var inputs: Array<Any?>,
) : SaverScope, RememberObserver {
    private var entry: SaveableStateRegistry.Entry? = null
    /**
     * The provider throws when value is null, both at registration and at save time. Only a null
     * returned by the converter passes register's canBeSaved check.
     */
    private val provider: () -> Any? = { converter.convert(this, requireNotNull(value) { "Value should be initialized" }) }

    fun update(converter: ValueConverter, registry: SaveableStateRegistry?, key: String, value: Any?, inputs: Array<Any?>) {
        var reregister = false
        if (this.registry !== registry) {
            this.registry = registry
            reregister = true
        }
        if (this.key != key) {
            this.key = key
            reregister = true
        }
        this.converter = converter
        this.value = value
        this.inputs = inputs
        // Before onRemembered, entry is null, so a changed key or registry takes effect only when
        // the first registration happens.
        if (entry != null && reregister) {
            entry?.unregister()
            entry = null
            register()
        }
    }

    private fun register() {
        val registry = registry ?: return
        // Registering twice without unregistering trips this check, which is why update clears
        // entry before calling register.
        check(entry == null) { "entry($entry) is not null" }
        val current = provider()
        require(current == null || registry.canBeSaved(current)) { "$current cannot be saved in the state registry" }
        entry = registry.registerProvider(key, provider)
    }

    /**
     * With no registry, every value is reported as savable.
     */
    override fun canBeSaved(value: Any): Boolean = registry?.canBeSaved(value) ?: true

    override fun onRemembered() = register()

    override fun onForgotten() {
        entry?.unregister()
    }

    override fun onAbandoned() {
        entry?.unregister()
    }
}

/** The side effect after each composition that hands the holder the current value, key and registry. */
class SaveableUpdater(
    private val holder: SaveableHolder,
    private val converter: ValueConverter,
    private val registry: SaveableStateRegistry?,
    private val key: String,
    private val value: Any?,
    private val inputs: Array<Any?>,
) : () -> Unit {
    override fun invoke() = holder.update(converter, registry, key, value, inputs)
}
