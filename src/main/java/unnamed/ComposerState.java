/*
 * Two open fields, starting as null and false, that any holder may change.
 */
package unnamed;

import androidx.compose.runtime.Anchor;

/** A composer's reader state: the current anchor and whether it is composing. */
public final class ComposerState {
    public Anchor current;
    public boolean composing;
}
