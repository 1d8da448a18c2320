/*
 * Exposes, as a Java static constant, the Compose composition local that provides the current
 * LifecycleOwner.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

/** LocalLifecycleOwner. */
public final class LifecycleLocal {
    private LifecycleLocal() {}

    public static final ProvidableCompositionLocal CURRENT = LocalLifecycleOwnerKt.getLocalLifecycleOwner();
}
