/*
 * Registers save providers under keys and checks what can be saved. It collects all provided
 * values on save and hands back restored values by key.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function0;

/**
 * compose runtime's SaveableStateRegistry as the saved-state holder implements and wraps it:
 * providers come in as the app's Supplier and are saved under their key.
 */
public interface SaveableRegistry {
    RegistryEntry registerProvider(String key, Supplier provider);

    // A provider given as a plain function.
    default RegistryEntry registerProvider(String key, Function0 provider) {
        // The cast selects the Supplier overload; without it, the method reference could fit both
        // registerProvider overloads and the call would be ambiguous.
        return registerProvider(key, (Supplier) provider::invoke);
    }

    boolean canBeSaved(Object value);

    Map performSave();

    Object consumeRestored(String key);
}
