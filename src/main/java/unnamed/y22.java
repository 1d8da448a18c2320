/*
 * Keeps a Float in Compose snapshot state, so a read through g during composition is tracked and a
 * later write through h recomposes the code that read it.
 */
package unnamed;

import androidx.compose.runtime.SnapshotMutableFloatStateImpl;

/** Compose's snapshot Float state (what mutableFloatStateOf makes); g reads it, h writes it. */
public final class y22 extends SnapshotMutableFloatStateImpl {
    public y22(float value) {
        super(value);
    }

    public float g() {
        return getFloatValue();
    }

    public void h(float value) {
        setFloatValue(value);
    }
}
