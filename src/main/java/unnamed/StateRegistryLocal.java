/*
 * Exposes the composition local for the saved state registry owner as one static constant, read
 * once when the class loads.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** LocalSavedStateRegistryOwner. */
public final class StateRegistryLocal {
    private StateRegistryLocal() {}

    public static final ProvidableCompositionLocal CURRENT = AndroidCompositionLocals_androidKt.getLocalSavedStateRegistryOwner();
}
