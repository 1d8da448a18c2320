/*
 * Exposes the foundation library's overscroll configuration local as a static field, so Java code
 * can provide or read it without the generated accessor class.
 */
package unnamed;

import androidx.compose.foundation.OverscrollConfiguration;
import androidx.compose.foundation.OverscrollConfiguration_androidKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** LocalOverscrollConfiguration, which the default overscroll factory reads. */
public final class LocalWindow {
    public static final ProvidableCompositionLocal<OverscrollConfiguration> key = OverscrollConfiguration_androidKt.getLocalOverscrollConfiguration();

    private LocalWindow() {
    }
}
