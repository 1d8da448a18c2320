/*
 * Keeps whether the trip panel is open in snapshot state, starting closed, so composables that
 * read isOpen recompose when toggle flips it.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** The trip panel's open/closed state, handed from the map overlay on to the map body. */
public final class PanelState {
    public final MutableState open = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    public boolean isOpen() {
        return (Boolean) open.getValue();
    }

    public void toggle() {
        open.setValue(!isOpen());
    }
}
