/*
 * Acts as a DisposableEffectResult whose dispose does nothing, tagged with a kind byte chosen by
 * the code that creates it.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/** Kind 2: the result of an effect whose launched work ends with its scope; nothing to undo. */
public final class ExitSignal implements DisposableEffectResult {
    public final byte kind;

    public ExitSignal(byte kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
    }
}
