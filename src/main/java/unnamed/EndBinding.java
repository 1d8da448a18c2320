/*
 * Keeps a reference to the start interaction it ends, so a consumer can pair the two; start is
 * fixed at construction.
 */
package unnamed;

import androidx.compose.foundation.interaction.Interaction;

/** Ends the focus interaction start (emitted when the node loses focus or goes away). */
public final class EndBinding implements Interaction {
    public final EmptyBinding start;

    public EndBinding(EmptyBinding start) {
        this.start = start;
    }
}
