/*
 * Appends a layer to modifier and returns the result; block runs on a GraphicsLayerScope to set
 * properties such as alpha, scale and rotation. Java callers pass block as a Function1.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import kotlin.jvm.functions.Function1;

/** Modifier.graphicsLayer(block). */
public final class GraphicsLayers {
    private GraphicsLayers() {}

    public static Modifier graphicsLayer(Modifier modifier, Function1 block) {
        return GraphicsLayerModifierKt.graphicsLayer(modifier, block);
    }
}
