package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;

/** material3 Surface as the bottom sheet calls it; the default mask goes on to LoweredComponents.surface. */
public final class SurfaceKt {
    private SurfaceKt() {}

    public static void Surface(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation,
                               Function2 content, Composer composer, int changed, int mask) {
        LoweredComponents.surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content, mask, composer, 0);
    }
}
