/*
 * Maps SaveableStateRegistry's four methods onto abstract methods with other names, so an
 * implementor writes only resolve, contains, entries and lookup.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaveableStateRegistry;

import java.util.Map;

import kotlin.jvm.functions.Function0;

/** compose's SaveableStateRegistry under the names its implementors give its members. */
public interface Store extends SaveableStateRegistry {
    SaveableStateRegistry.Entry resolve(String key, Supplier valueProvider);

    boolean contains(Object value);

    Map entries();

    Object lookup(String key);

    @Override
    default SaveableStateRegistry.Entry registerProvider(String key, Function0 valueProvider) {
        // The method reference adapts the Function0 to a Supplier, so the provider runs only when
        // the Supplier is asked.
        return resolve(key, valueProvider::invoke);
    }

    @Override
    default boolean canBeSaved(Object value) {
        return contains(value);
    }

    @Override
    default Map performSave() {
        return entries();
    }

    @Override
    default Object consumeRestored(String key) {
        return lookup(key);
    }
}
