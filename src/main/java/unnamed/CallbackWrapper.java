/*
 * Holds the target of a disposable effect until Compose disposes of it.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * What a disposable effect leaves behind (TaggedCallback kinds 10 and 11): kind 4 for an
 * EffectSource, 5 for a Handler. Neither holds anything to release, so dispose only forgets target.
 */
public final class CallbackWrapper implements DisposableEffectResult {
    public final byte kind;
    public Object target;

    public CallbackWrapper(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void dispose() {
        // Dropping the reference lets the target be collected after the effect leaves composition,
        // and a second dispose changes nothing.
        target = null;
    }
}
