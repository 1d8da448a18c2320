/*
 * Holds Compose's LocalSaveableStateRegistry in a static field, read once at class load, for code
 * that provides or reads the registry.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;

/** compose runtime's LocalSaveableStateRegistry. */
public final class RegistryLocal {
    public static final ProvidableCompositionLocal LOCAL = SaveableStateRegistryKt.getLocalSaveableStateRegistry();
}
