package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/** The ui CompositionLocals the screens read: h is LocalDensity. */
public final class k00 {
    private k00() {}

    public static final ProvidableCompositionLocal h = CompositionLocalsKt.getLocalDensity();
}
