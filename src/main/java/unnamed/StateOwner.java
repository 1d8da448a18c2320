/*
 * Mutable Compose state that can also return the StateSource it belongs to.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public interface StateOwner extends MutableState {
    StateSource source();
}
