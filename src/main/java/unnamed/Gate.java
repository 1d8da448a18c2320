/*
 * Only holds references to the two states and reads neither of them, so whoever reads s and t sees
 * their current values.
 */
package unnamed;

import androidx.compose.runtime.State;

/** Two flags (s: pressed, t: focused); extra highlight is drawn while either holds. */
public final class Gate {
    public final State s;
    public final State t;

    public Gate(State s, State t) {
        this.s = s;
        this.t = t;
    }
}
