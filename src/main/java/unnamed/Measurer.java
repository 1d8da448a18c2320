/*
 * Pairs a policy that makes an outline from a packed size, layout direction and density with a
 * mutable slot for the last one made.
 */
package unnamed;

import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/** A shape's outline for the current size (ActionDispatcher kind 6): policy makes it, result keeps it. */
public final class Measurer {
    public final Policy policy;
    /**
     * Null until a caller stores an outline; nothing here fills it.
     */
    public Outline result;

    public Measurer(Policy policy) {
        this.policy = policy;
    }

    /** Makes the outline for a packed size, layout direction and density. */
    public interface Policy {
        Outline measure(long size, LayoutDirection layoutDirection, Density density);
    }
}
