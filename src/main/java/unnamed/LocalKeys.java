/*
 * A static composition local. Readers with no provider above them get a LocalValue of 0, and a new
 * provided value recomposes everything below its provider.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Composition locals of CompositionWrapper: LOCAL_VALUE holds a LocalValue, 0 when unprovided. */
public final class LocalKeys {
    public static final ProvidableCompositionLocal LOCAL_VALUE = CompositionLocalKt.staticCompositionLocalOf(() -> new LocalValue(0L));

    private LocalKeys() {
    }
}
