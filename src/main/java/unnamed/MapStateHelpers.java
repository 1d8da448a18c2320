/*
 * Boxes a boolean into a remembered MutableState so Java callers can set a map screen flag in one
 * call.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

/** Small helpers for the map screen's remembered states. */
public final class MapStateHelpers {
    private MapStateHelpers() {
    }

    /** Stores a boolean flag in a remembered state. */
    public static void setFlag(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }
}
