/*
 * Pairs an observable packed position with the provider shown there; both fields are fixed at
 * construction.
 */
package unnamed;

import androidx.compose.runtime.State;

/** A position-following element: h, the position it follows; f, what it shows there. */
public final class TrackerState {
    public final State<PackedPosition> h;
    public final Provider f;

    public TrackerState(State<PackedPosition> h, Provider f) {
        this.h = h;
        this.f = f;
    }
}
