/*
 * Runs a capture-free lambda picked by its kind byte, where only kind 6 has a body.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A lambda without captures, chosen by kind; kind 6 is the dismiss action of a live-region pane
 * (TripDbAction), which has nothing of its own to close and reports the action handled.
 */
public final class ByteValue implements Function0 {
    public final byte kind;

    public ByteValue(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Any other kind throws on its first invoke, so a value built with the wrong byte fails
        // loudly instead of returning something.
        if (kind != 6) {
            throw new IllegalStateException("no lambda of kind " + kind);
        }
        return Boolean.TRUE;
    }
}
