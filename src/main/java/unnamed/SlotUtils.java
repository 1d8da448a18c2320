/*
 * Forwards a composition local lookup to the accessor scope. Computed locals can then read another
 * local's current value through one static call.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalAccessorScope;

/** CompositionLocalAccessorScope.currentValue, as the computed composition locals read it. */
public final class SlotUtils {
    public static Object get(CompositionLocalAccessorScope scope, CompositionLocal local) {
        return scope.getCurrentValue(local);
    }

    private SlotUtils() {
    }
}
