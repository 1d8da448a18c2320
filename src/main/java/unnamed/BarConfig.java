/*
 * Wraps one MutableState, so a toolbar's state can be handed around as a single typed object.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

/** The state a ComposableBlock's toolbar is shown with (nothing in the app builds that block). */
public final class BarConfig {
    public final MutableState state;

    public BarConfig(MutableState state) {
        this.state = state;
    }
}
