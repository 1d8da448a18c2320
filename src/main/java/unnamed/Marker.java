/*
 * Serves both as a named symbol and as an effect result whose dispose has nothing to undo.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * A named marker object (a symbol such as RESUME_TOKEN), and kind 0: the effect result of an
 * effect with nothing to undo.
 */
public final class Marker implements DisposableEffectResult {
    public final String name;
    public final byte kind;

    public Marker(String name, byte kind) {
        this.name = name;
        this.kind = kind;
    }

    public Marker(byte kind) {
        this(null, kind);
    }

    @Override
    public final void dispose() {
        // Nothing was set up, so nothing is undone.
    }

    @Override
    public final String toString() {
        // A named marker prints as <name>; one built without a name falls back to Object's default
        // text.
        return name != null ? "<" + name + ">" : super.toString();
    }
}
