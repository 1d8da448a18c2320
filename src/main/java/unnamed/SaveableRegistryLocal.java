/*
 * Exposes the composition local that supplies the nearest saveable state registry. Read inside
 * composition, it yields null where none was provided.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;

/** LocalSaveableStateRegistry. */
public final class SaveableRegistryLocal {
    private SaveableRegistryLocal() {}

    public static final ProvidableCompositionLocal CURRENT = SaveableStateRegistryKt.getLocalSaveableStateRegistry();
}
