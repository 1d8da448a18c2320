/*
 * A callback interface for handling one item together with two MutableStates.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

/** Handles one item taken off a channel, with the two states the handling reads and updates. */
public interface ItemHandler {
    Object handle(Object item, MutableState first, MutableState second);
}
