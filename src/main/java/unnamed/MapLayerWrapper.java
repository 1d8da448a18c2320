package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function7;

/**
 * The map layer row as a composable lambda: id, enabled, items, density, modifier, then the
 * composer and the changed bits, as ComposableLambdaImpl calls its block.
 */
public interface MapLayerWrapper extends Function7<Object, Boolean, Object, Object, Object, Composer, Integer, Object> {
}
