/*
 * Java entry point for a floating action button. Shape, both colours as packed Longs, elevation
 * and content go on to LoweredMaterial.floatingActionButton with the caller's mask, while changed
 * is not passed on and 0 goes in its place.
 */
package unnamed;

import androidx.compose.material3.FloatingActionButtonElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** material3 FloatingActionButton; the default mask goes on to LoweredMaterial.floatingActionButton. */
public final class v01 {
    private v01() {}

    public static void d(Function0 onClick, Modifier modifier, Shape shape, long containerColor, long contentColor,
                         FloatingActionButtonElevation elevation, Function2 content, Composer composer, int changed, int mask) {
        LoweredMaterial.floatingActionButton(onClick, modifier, shape, containerColor, contentColor, elevation, content, mask,
                composer, 0);
    }
}
