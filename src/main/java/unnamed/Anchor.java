/*
 * Exposes SharingCommand.START as a plain static field so Java code can pass it wherever a sharing
 * command is expected.
 */
package unnamed;

import kotlinx.coroutines.flow.SharingCommand;

/** kotlinx.coroutines' SharingCommand.START, the one command SharingStarted.Eagerly emits. */
public final class Anchor {
    public static final SharingCommand START = SharingCommand.START;
}
